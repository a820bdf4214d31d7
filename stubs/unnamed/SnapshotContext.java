// Stand-in for androidx.compose.runtime.snapshots' Snapshot under the name the re-homed snapshot
// state in `unnamed` gives it: a snapshot and its id. The stand-in runs everything in the one global
// snapshot (RootSnapshot.GLOBAL), which observes no reads.
package unnamed;

public abstract class SnapshotContext {
    public abstract long getId();

    public final long id() {
        return getId();
    }

    /** The snapshot's read observer: none, as the stand-in composes the whole content again on any change instead of tracking reads. */
    public Action1 getReadObserver() {
        return null;
    }

    /** How many writes this snapshot has had (Snapshots.notifyWrite counts them). */
    public int writeCount;

    public int getWriteCount() {
        return writeCount;
    }

    /** Compose's notifyObjectsInitialized: objects made in this snapshot count as seen; the stand-in keeps no such list. */
    public void notifyChanges() {
    }
}
