// Stands in for Compose's ColorMatrix (a value class over a float[20], row-major 4x5) as lowered code
// calls it: the identity matrix and setToSaturation.
package unnamed;

public final class ColorMatrices {
    private ColorMatrices() {
    }

    /** A new identity color matrix. */
    public static float[] identity() {
        float[] values = new float[20];
        values[0] = 1.0f;
        values[6] = 1.0f;
        values[12] = 1.0f;
        values[18] = 1.0f;
        return values;
    }

    /** Sets values to the matrix that scales saturation by sat: 0 is grayscale, 1 the identity. */
    public static void setSaturation(float sat, float[] values) {
        java.util.Arrays.fill(values, 0.0f);
        values[18] = 1.0f;
        float invSat = 1.0f - sat;
        float r = 0.213f * invSat;
        float g = 0.715f * invSat;
        float b = 0.072f * invSat;
        values[0] = r + sat;
        values[1] = g;
        values[2] = b;
        values[5] = r;
        values[6] = g + sat;
        values[7] = b;
        values[10] = r;
        values[11] = g;
        values[12] = b + sat;
    }
}
