package unnamed;

/** A graphics layer's 4x4 matrix as 16 floats: create gives the identity. */
public final class MatrixFactory {
    private MatrixFactory() {
    }

    public static float[] create() {
        float[] matrix = new float[16];
        android.opengl.Matrix.setIdentityM(matrix, 0);
        return matrix;
    }
}
