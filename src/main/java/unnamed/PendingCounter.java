package unnamed;

/**
 * Counts the tasks posted but not yet run; each task takes one off when it runs.
 */
public final class PendingCounter {
    public int pendingCount;
}
