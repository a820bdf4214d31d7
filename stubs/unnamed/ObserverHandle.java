// Stand-in for the handle Compose runtime's registerApplyObserver returns (see SnapshotRegistry): disposing it removes the observer from the registry.
package unnamed;

public final class ObserverHandle {
    public final Object observer;
    public final byte kind;

    public ObserverHandle(Object observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.LOCK) {
            SnapshotRegistry.observers = kotlin.collections.CollectionsKt.minus(SnapshotRegistry.observers, this.observer);
        }
    }
}
