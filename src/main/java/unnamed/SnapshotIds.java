package unnamed;

/**
 * The ids of new snapshots: each takes nextId and advances it, under lock, so no two snapshots
 * share one.
 */
public final class SnapshotIds {
    public static final Object lock = new Object();
    public static long nextId = 1L;

    private SnapshotIds() {
    }
}
