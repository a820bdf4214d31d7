package unnamed;

/** Sizes packed as two floats in a long (width in the high 32 bits): equal when their bits are. */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean isEqual(long size, long other) {
        return size == other;
    }

    public static boolean areEqual(long size, long other) {
        return size == other;
    }
}
