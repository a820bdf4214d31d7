package unnamed;

/**
 * A 4x4 transform matrix of doubles, column-major as android.opengl.Matrix keeps its floats; it
 * starts as the identity. ContactResult's map projection (kind 25) builds on it with translate.
 */
public final class DoubleMatrix {
    public final byte kind;
    public final double[] matrix;

    public DoubleMatrix(byte kind) {
        this.kind = kind;
        this.matrix = new double[16];
        for (int i = 0; i < 16; i += 5) {
            this.matrix[i] = 1.0d;
        }
    }

    /** Right-multiplies the matrix by a translation by dx and dy, as android.opengl.Matrix.translateM does with z 0. */
    public static void translate(DoubleMatrix target, double dx, double dy) {
        double[] m = target.matrix;
        for (int i = 0; i < 4; i++) {
            m[12 + i] += m[i] * dx + m[4 + i] * dy;
        }
    }
}
