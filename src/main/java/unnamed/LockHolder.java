package unnamed;

/**
 * An object to synchronize on; kind tells apart the holders that share this class.
 */
public final class LockHolder {
    public final byte kind;

    public LockHolder(byte kind) {
        this.kind = kind;
    }
}
