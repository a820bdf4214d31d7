/*
 * Packs a density and a font scale as raw float bits into one long, with density in the high 32
 * bits, and describe unpacks them; UNSET holds NaN in both halves.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int ZERO = 0;
    public static final long UNSET = pack(Float.NaN, Float.NaN);

    public static long pack(float density, float fontScale) {
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }

    public static String describe(long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + ")";
    }
}
