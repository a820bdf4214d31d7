package unnamed;

import kotlin.Unit;

/** Empty avatar tap TransitComposeLambda kind 5 (minimized live activity, no steps) remembers capture-less for TimebarSection; trip details passes its step callback instead. */
public final class TimebarAction implements Action {
    public final byte kind;

    public TimebarAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
