package unnamed;

/**
 * What a clickable row's action target is run on (DispatchingLambda4 kind 12, through
 * ActionCallback variant 4): the handler that is given the target when the row is clicked.
 */
public final class ActionState {
    public final Action1 onAction;

    public ActionState(Action1 onAction) {
        this.onAction = onAction;
    }

    public void perform(ActionTarget target) {
        onAction.invoke(target);
    }
}
