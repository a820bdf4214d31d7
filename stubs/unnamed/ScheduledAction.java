// Stand-in for a scheduled action of an outside library under the name the re-homed code in
// `unnamed` gives it: execute runs the action it holds.
package unnamed;

public final class ScheduledAction {
    private final Runnable action;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
