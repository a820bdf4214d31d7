package unnamed;

/**
 * An object to synchronize on that also carries a lock state: 0 when free, -1 while held
 * (TypefaceCreator.tryLock and unlock). kind tells which user made it.
 */
public final class LockHolder {
    public final byte kind;
    public int state;

    public LockHolder(byte kind) {
        this.kind = kind;
    }
}
