// Stand-in for the read observer of androidx.compose.runtime's DerivedSnapshotState under the name the re-homed derived state in `unnamed` gives it: records each state object its calculation reads, with how deep below the calculation the read was.
package unnamed;

public final class DependencyRecorder implements Action1 {
    public final byte kind;
    public final int level;
    public final StateObjectBase state;
    public final ReadCounter counter;
    public final ScopeIndexTable dependencies;

    public DependencyRecorder(byte kind, int level, StateObjectBase state, ReadCounter counter, ScopeIndexTable dependencies) {
        this.kind = kind;
        this.level = level;
        this.state = state;
        this.counter = counter;
        this.dependencies = dependencies;
    }

    @Override
    public Object invoke(Object read) {
        if (read == this.state) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (read instanceof StateObjectBase) {
            // A state read at several depths keeps the shallowest.
            int depth = this.counter.count - this.level;
            if (!this.dependencies.containsKey(read) || depth < this.dependencies.get(read)) {
                this.dependencies.set(read, depth);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
