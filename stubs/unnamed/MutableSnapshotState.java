// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot under the name the re-homed snapshot
// code in `unnamed` gives it: a snapshot with its id, the ids it must not see, and its observers.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public class MutableSnapshotState extends SnapshotContext {
    public final long id;
    /** The ids of snapshots whose writes this snapshot does not see. */
    public SnapshotIdSet invalid;
    public final Action1 readObserver;
    public final Action1 writeObserver;
    public boolean applied;
    public boolean disposed;
    /** The handle pinning this snapshot's id, or -1 when none is held. */
    public int pinHandle = -1;
    /** Ids of snapshots handed over to this one (applied nested snapshots). */
    public int[] previousIds = new int[0];
    /** How many nested snapshots are open on this one. */
    private int nestedActive;

    public MutableSnapshotState(long id, SnapshotIdSet invalid, Action1 readObserver, Action1 writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public long getId() {
        return id;
    }

    public final long currentId() {
        return id;
    }

    @Override
    public Action1 getReadObserver() {
        return readObserver;
    }

    public final SnapshotIdSet getInvalid() {
        return invalid;
    }

    public final void setInvalid(SnapshotIdSet invalid) {
        this.invalid = invalid;
    }

    public void dispose() {
        disposed = true;
    }

    public final void nestedActivated() {
        nestedActive++;
    }

    public final void nestedDeactivated() {
        if (nestedActive <= 0) {
            throw new IllegalStateException("no nested snapshot is active");
        }
        nestedActive--;
    }
}
