package unnamed;

/**
 * An action put off until a later turn of the loop; fire runs it.
 */
public final class DelayedAction {
    public final Runnable action;

    public DelayedAction(Runnable action) {
        this.action = action;
    }

    public static void fire(DelayedAction delayedAction) {
        delayedAction.action.run();
    }
}
