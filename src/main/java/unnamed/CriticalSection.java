package unnamed;

/** Work run while a guard is held (the event store's critical section); gives its result. */
public interface CriticalSection {
    Object runLocked();
}
