package unnamed;

/** Offsets packed as two ints or floats in a long (x in the high 32 bits): equal when their bits are. */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static boolean isEqual(long offset, long other) {
        return offset == other;
    }
}
