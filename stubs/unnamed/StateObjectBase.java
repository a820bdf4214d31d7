// Stand-in for androidx.compose.runtime.snapshots' StateObjectImpl under the name the re-homed state
// in `unnamed` extends: a state object reached through its first record. Records written in two
// snapshots at once are not merged unless the state says how (mergeRecords).
package unnamed;

public abstract class StateObjectBase {
    public abstract SnapshotRecord getFirstStateRecord();

    public abstract void setFirstStateRecord(SnapshotRecord value);

    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }
}
