// Stand-in for androidx.compose.runtime's DerivedSnapshotState.ResultRecord under the name the re-homed derived state in `unnamed` gives it: the last calculated value, the state objects the calculation read with their depth, and a hash of their records when it ran.
package unnamed;

public final class DerivedStateRecord extends SnapshotRecord {
    /** The value of a record that has not been calculated yet. */
    public static final Object UNSET = new Object();

    public long validSnapshotId;
    public int validSnapshotWriteCount;
    public ScopeIndexTable dependencies = new ScopeIndexTable();
    public Object value = UNSET;
    public int resultHash;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void assign(SnapshotRecord value) {
        DerivedStateRecord other = (DerivedStateRecord) value;
        this.dependencies = other.dependencies;
        this.value = other.value;
        this.resultHash = other.resultHash;
    }

    @Override
    public SnapshotRecord create() {
        return new DerivedStateRecord(this.snapshotId);
    }

    /**
     * A calculated value stays valid while the records of the states it read directly are the
     * ones it read. The stand-in's snapshot tracks no reads, so a value whose calculation read
     * nothing that was seen can't be known to be current and is calculated again.
     */
    public boolean isValid(StateObjectBase state, SnapshotContext snapshot) {
        if (this.value == UNSET || !hasDependencies()) {
            return false;
        }
        return this.resultHash == computeHash(state, snapshot);
    }

    /** Hashes the identity and snapshot id of the record each directly read state has now. */
    public int computeHash(StateObjectBase state, SnapshotContext snapshot) {
        int hash = 7;
        Object[] keys = this.dependencies.keys;
        int[] levels = this.dependencies.values;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] instanceof StateObjectBase && levels[i] == 1) {
                StateObjectBase read = (StateObjectBase) keys[i];
                SnapshotRecord record = Snapshots.readable(read.getFirstStateRecord(), read);
                hash = 31 * hash + System.identityHashCode(record);
                hash = 31 * hash + Long.hashCode(record.snapshotId);
            }
        }
        return hash;
    }

    private boolean hasDependencies() {
        for (Object key : this.dependencies.keys) {
            if (key != null) {
                return true;
            }
        }
        return false;
    }
}
