// Stand-in for Compose runtime's Snapshot.Companion under the obfuscated name lowered code calls it
// by (n the current thread's snapshot, x makeCurrentNonObservable, z restoreNonObservable). The
// stand-in's state records no reads and keeps no snapshots: there is no current snapshot, and a
// block read "without observation" simply runs.
package unnamed;

public final class nc4 {
    private nc4() {
    }

    public static rca n() {
        return null;
    }

    public static rca x(rca snapshot) {
        return null;
    }

    public static void z(rca snapshot, rca previous, pe4 readObserver) {
    }
}
