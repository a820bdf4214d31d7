// Stand-in for datatransport's SynchronizationGuard under the name the re-homed transport runtime gives it:
// runs a critical section of the event store; the stand-in store needs no database lock.
package unnamed;

public final class SynchronizationGuard {
    public Object runGuarded(CriticalSection section) {
        return section.runLocked();
    }
}
