package unnamed;

/**
 * A pending queue's buffer, of the kind it was made for.
 */
public final class SelectorBuffer {
    public final byte kind;

    public SelectorBuffer(byte kind) {
        this.kind = kind;
    }
}
