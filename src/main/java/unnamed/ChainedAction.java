package unnamed;

import kotlin.Unit;

/** Runs the earlier action (when there is one) and then the new one on the same value. */
public final class ChainedAction implements Action1 {
    public final Action1 previous;
    public final Action1 action;
    public final byte kind;

    public ChainedAction(Action1 previous, Action1 action, byte kind) {
        this.previous = previous;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.previous != null) {
            this.previous.invoke(value);
        }
        this.action.invoke(value);
        return Unit.INSTANCE;
    }
}
