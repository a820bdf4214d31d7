// Stand-in for androidx.compose.runtime.snapshots' GlobalSnapshot under the name the re-homed
// snapshot state in `unnamed` gives it: the snapshot that is current outside every other one. It is
// the only snapshot the stand-in has.
package unnamed;

public final class RootSnapshot extends SnapshotContext {
    public static final RootSnapshot GLOBAL = new RootSnapshot(1L);

    private final long id;

    public RootSnapshot(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return id;
    }
}
