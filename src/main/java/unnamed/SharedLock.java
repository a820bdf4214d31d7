package unnamed;

/** A lock object that several holders share. */
public final class SharedLock {
    public final Object lock;

    public SharedLock(Object lock) {
        this.lock = lock;
    }
}
