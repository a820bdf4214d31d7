package unnamed;

/**
 * A context menu row's click handler (kind 7): the action the row reports goes to the menu's
 * action handler, remembered for as long as that handler stays the same. The avatar header's and
 * its sections' clicks (kinds 0 and 1) likewise hand their user action to the header's handler.
 */
public final class ActionWrapper implements Action1<Object> {
    public final Action1 action;
    public final byte kind;

    public ActionWrapper(Action1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object userAction) {
        return action.invoke(userAction);
    }
}
