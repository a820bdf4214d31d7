/*
 * Callback for size changes, commits of a state snapshot, and resets.
 */
package unnamed;

public interface StateCallback {
    void onChange(SizeInfo resourceUpdate);

    void onCommit(StateSnapshot paintingScope);

    void onReset();
}
