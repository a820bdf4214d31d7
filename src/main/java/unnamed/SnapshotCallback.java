package unnamed;

/**
 * Told of a committed state snapshot and of its own release (IntercomFactory's placeholder ignores both).
 */
public interface SnapshotCallback {
    void onSnapshot(StateSnapshot snapshot);

    void onRelease();
}
