package unnamed;

import kotlin.Unit;

/** A text field's value change (kind 28, the time picker's test field): the state takes the new text. */
public final class StateSetterLambda implements Action1<Object> {
    public final MutableValue state;
    public final byte kind;

    public StateSetterLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
