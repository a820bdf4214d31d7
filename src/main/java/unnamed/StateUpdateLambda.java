package unnamed;

import kotlin.Unit;

/**
 * A callback that keeps what it is told in a state (kind 0: the layout coordinates of the box ComposeContentLambda4
 * kind 2 lays out, once it is positioned). The body is inferred from the site: it captures only the state, and is
 * handed to the box's positioned callback.
 */
public final class StateUpdateLambda implements ComposableFunction {
    public final MutableValue state;
    public final byte kind;

    public StateUpdateLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
