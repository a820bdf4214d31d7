// Stand-in for androidx.compose.runtime.snapshots' Snapshot under the name the re-homed snapshot
// state in `unnamed` gives it: a snapshot and its id. The stand-in runs everything in the one global
// snapshot (RootSnapshot.GLOBAL).
package unnamed;

public abstract class SnapshotContext {
    public abstract long getId();

    public final long id() {
        return getId();
    }
}
