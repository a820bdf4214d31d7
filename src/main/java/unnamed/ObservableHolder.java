/*
 * Wraps one SuspendingHandler, rejecting null through getClass().
 */
package unnamed;

/**
 * Observable holder implementation.
 */
public final class ObservableHolder {
    public final SuspendingHandler source;

    public ObservableHolder(SuspendingHandler source) {
        source.getClass();
        this.source = source;
    }
}
