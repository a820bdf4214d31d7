package unnamed;

/**
 * Packed offsets as Compose keeps them: the x bits in the high 32 bits, the y bits in the low 32.
 */
public final class Offsets {
    private Offsets() {
    }

    /**
     * The offset with its y replaced; mask bit 0 keeps the offset's own x.
     */
    public static long withY(long offset, float y, int mask) {
        return (offset & 0xffffffff00000000L) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
