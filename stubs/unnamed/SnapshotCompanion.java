// Stand-in for Compose runtime's Snapshot.Companion under a readable name (minified as nc4)
// (n the current thread's snapshot, x makeCurrentNonObservable, z restoreNonObservable). The
// stand-in's state records no reads and keeps no snapshots: there is no current snapshot, and a
// block read "without observation" simply runs.
package unnamed;

public final class SnapshotCompanion {
    private SnapshotCompanion() {
    }

    public static ObservedSnapshot n() {
        return null;
    }

    public static ObservedSnapshot x(ObservedSnapshot snapshot) {
        return null;
    }

    public static void z(ObservedSnapshot snapshot, ObservedSnapshot previous, pe4 readObserver) {
    }
}
