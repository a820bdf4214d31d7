package unnamed;

/**
 * Asks its controller for a refresh (TypedRunnable kind 1 refreshes it with the controller's own
 * enabled flag).
 */
public final class RefreshTrigger {
    public final PendingUpdateController controller;

    public RefreshTrigger(PendingUpdateController controller) {
        this.controller = controller;
    }
}
