package unnamed;

/**
 * Packed Compose colors: an sRGB color keeps its ARGB in the high 32 bits.
 */
public final class ColorUtil {
    /** Color.Unspecified. */
    public static final long unspecified = 16L;

    private ColorUtil() {
    }

    /**
     * The same sRGB color with the given alpha, from 0 to 1.
     */
    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ((long) ((argb & 0x00ffffff) | (a << 24))) << 32;
    }
}
