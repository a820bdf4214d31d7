package unnamed;

/** A value guarded by its lock; reset clears it. */
public final class LockedState {
    public final Object lock = new Object();
    public Object value;

    public void reset() {
        this.value = null;
    }
}
