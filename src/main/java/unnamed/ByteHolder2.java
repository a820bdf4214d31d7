package unnamed;

/**
 * Immutable wrapper around a single byte value.
 */
public final class ByteHolder2 {
    public final byte value;

    public ByteHolder2(byte value) {
        this.value = value;
    }
}
