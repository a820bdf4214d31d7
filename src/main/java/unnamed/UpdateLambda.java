package unnamed;

import kotlin.Unit;

/**
 * The follow-ETA summary card's step callback (kind 13): the card only shows someone else's trip,
 * so selecting a step changes nothing.
 */
public final class UpdateLambda implements BinaryInvoker {
    public final byte kind;

    public UpdateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object step, Object selected) {
        return Unit.INSTANCE;
    }
}
