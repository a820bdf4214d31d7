package unnamed;

/** 4x4 matrix arithmetic on 16-float arrays. */
public final class MatrixMath {
    private MatrixMath() {
    }

    /** Writes the inverse of source into destination; false, with destination unchanged, when source has none. */
    public static boolean invertTo(float[] source, float[] destination) {
        return android.opengl.Matrix.invertM(destination, 0, source, 0);
    }
}
