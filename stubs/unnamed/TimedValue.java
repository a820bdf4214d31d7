// Stand-in for androidx.compose.runtime.snapshots' StateRecord in the form the re-homed records in
// `unnamed` (CopyableTimedValue) extend it: copyFrom, copyNow and copyAt are StateRecord's assign and
// create, keyed by the snapshot id (the timestamp).
package unnamed;

public abstract class TimedValue extends SnapshotRecord {
    public TimedValue(long timestamp) {
        super(timestamp);
    }

    public abstract void copyFrom(TimedValue other);

    public abstract TimedValue copyNow();

    public abstract TimedValue copyAt(long timestamp);

    @Override
    public final void assign(SnapshotRecord value) {
        copyFrom((TimedValue) value);
    }

    @Override
    public final SnapshotRecord create() {
        return copyNow();
    }

    @Override
    public final SnapshotRecord create(long snapshotId) {
        return copyAt(snapshotId);
    }
}
