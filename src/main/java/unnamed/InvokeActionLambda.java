package unnamed;

import kotlin.Unit;

/**
 * A click callback that calls the action it was made with; kind tells the callers apart (26, 27
 * and 28: the sad, neutral and happy reaction buttons).
 */
public final class InvokeActionLambda implements Action {
    public final Action action;
    public final byte kind;

    public InvokeActionLambda(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
