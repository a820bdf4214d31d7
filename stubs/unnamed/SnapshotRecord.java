// Stand-in for androidx.compose.runtime.snapshots' StateRecord under the name the re-homed snapshot
// state in `unnamed` gives it: one value of a state object as a snapshot sees it, chained to the
// state's older records through next.
package unnamed;

public abstract class SnapshotRecord {
    public long snapshotId;
    public SnapshotRecord next;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies value's contents into this record. */
    public abstract void assign(SnapshotRecord value);

    /** A new record of the same kind and contents. */
    public abstract SnapshotRecord create();

    /** A new record of the same kind and contents for the snapshot with the given id. */
    public SnapshotRecord create(long snapshotId) {
        SnapshotRecord record = create();
        record.snapshotId = snapshotId;
        return record;
    }
}
