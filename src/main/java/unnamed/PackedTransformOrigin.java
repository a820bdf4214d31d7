package unnamed;

/**
 * A transform origin packed as two fractions of the size in a long (pivot x in the high 32 bits):
 * Center is the middle, 0.5 of each side.
 */
public final class PackedTransformOrigin {
    private PackedTransformOrigin() {
    }

    public static final long Center = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    public static boolean packedEquals(long origin, long other) {
        return origin == other;
    }
}
