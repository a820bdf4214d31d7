package unnamed;

import java.util.ArrayList;

/**
 * The queue of a snapshot state observer: the entries whose changed keys wait to be handed to
 * their action, the change sets not yet applied, and whether a drain is running.
 */
public final class SnapshotObserverQueue {
    public final Object lock = new Object();
    public final ArrayBackedList pending = new ArrayBackedList(new Object[16], 0);
    public final ArrayList changes = new ArrayList();
    public boolean draining;

    /** Takes the change sets that arrived since the last call; true when there were any. */
    public boolean hasPendingWork() {
        synchronized (this.lock) {
            if (this.changes.isEmpty()) {
                return false;
            }
            this.changes.clear();
            return true;
        }
    }
}
