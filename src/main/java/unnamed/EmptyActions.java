package unnamed;

import kotlin.Unit;

/** The action a composable takes in place of one its caller left out: it does nothing. */
public final class EmptyActions implements Action {
    public final byte kind;

    public EmptyActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
