package unnamed;

import kotlin.Unit;

/**
 * A trip leg's headsign text layout callback (TripDetailsLambda2 kind 6 passes it to LabelText as onTextLayout):
 * the laid-out headsign is kept in the state it captures.
 */
public final class HeadsignCallback implements Action1 {
    public final MutableValue state;
    public final byte kind;

    public HeadsignCallback(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layoutResult) {
        this.state.setValue(layoutResult);
        return Unit.INSTANCE;
    }
}
