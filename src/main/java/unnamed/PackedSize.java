/*
 * Stores a width and a height as two float bit patterns in one long. Static helpers read, compare,
 * copy, test and format such longs without allocating, and the instance only wraps a long for
 * equality and hashing.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 0 of the mask keeps the current width, bit 1 keeps the current height.
    public static long copy(long packed, float width, float height, int mask) {
        // For example, copy(pack(3, 4), 9, 9, 1) gives width 3 and height 9.
        return pack((mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : width,
                (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : height);
    }

    public static final boolean equalsPacked(long packed, long other) {
        return packed == other;
    }

    public static final float getHeight(long packed) {
        // Masking the low 32 bits drops the width before the cast, so only the height bits are
        // read.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // 9205357640488583168L is the unspecified size (both halves NaN).
    public static final boolean isEmpty(long packed) {
        // Non-short-circuit ors evaluate all three tests. A NaN half fails the <= 0 tests, so a
        // size with one NaN half and one positive half is not empty.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0f;
    }

    public static final float minDimension(long packed) {
        // Clearing each half's sign bit takes absolute values, so pack(-2, 5) has a minimum
        // dimension of 2.
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    // Width goes in the high 32 bits, height in the low 32 bits.
    public static final long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width)) << 32 | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
    }

    public static String toString(long packed) {
        // Only the exact unspecified bit pattern prints as Size.Unspecified; other NaN patterns
        // print their numbers.
        if (packed != 9205357640488583168L) {
            return StringConcat.concat("Size(", FloatFormatting.format(Float.intBitsToFloat((int) (packed >> 32))), ", ",
                    FloatFormatting.format(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            return equalsPacked(this.packedValue, ((PackedSize) obj).packedValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
