package unnamed;

import kotlin.Unit;

/** A callback that does nothing: the default click of a stats card (kind 6). */
public final class NoOpLambda implements Action {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
