/*
 * Holds an int as snapshot state in a chain of CopyableTimedValue records. Reads go through the
 * record readable in the current snapshot. Writes take a writable record under the snapshot lock
 * and then report the write.
 */
package unnamed;

public abstract class SnapshotIntState extends StateObjectBase implements IntValueState, PolicyState {
    public CopyableTimedValue state;

    public SnapshotIntState(int value) {
        final SnapshotContext snapshot = Snapshots.currentSnapshot();
        CopyableTimedValue state = new CopyableTimedValue(snapshot.getId(), value);
        // Outside the root snapshot, a second record with the same value, created with id 1, is
        // chained behind the first.
        if (snapshot instanceof RootSnapshot) {
            this.state = state;
        } else {
            final CopyableTimedValue firstStateRecord = new CopyableTimedValue(1L, value);
            state.next = firstStateRecord;
            this.state = state;
        }
    }

    @Override
    public final EquivalencePolicy getPolicy() {
        return Policies.structural;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord value) {
        this.state = (CopyableTimedValue) value;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        CopyableTimedValue mergedValue = (CopyableTimedValue) current;
        CopyableTimedValue appliedState = (CopyableTimedValue) applied;
        // Merging succeeds only when current and applied hold the same value, in which case
        // current is returned; otherwise the result is null.
        return mergedValue.version == appliedState.version ? current : null;
    }

    public final int getIntValue() {
        return ((CopyableTimedValue) Snapshots.readable(this.state, this)).version;
    }

    public final void setIntValue(int value) {
        CopyableTimedValue state = (CopyableTimedValue) Snapshots.current(this.state);
        // Writing an equal value is skipped entirely, so no writable record is made and no write
        // is reported.
        if (state.version != value) {
            CopyableTimedValue stateRecord = this.state;
            SnapshotContext snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((CopyableTimedValue) Snapshots.writableRecord(stateRecord, this, snapshot, state)).version = value;
            }

            // The write is reported after the lock is released, using the snapshot captured inside
            // it.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return BoolHashing.formatWithHash("MutableIntState(value=", ((CopyableTimedValue) Snapshots.current(this.state)).version, this.hashCode(), ")@");
    }
}
