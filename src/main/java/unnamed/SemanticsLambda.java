package unnamed;

import kotlin.Unit;

/**
 * The semantics blocks (SemanticsPropertyReceiver -> Unit) that composables remember for their
 * semantics modifiers, one class for several kinds as the recovery merged them. No caller shows
 * which properties a kind sets, so every kind sets none and leaves the element's own semantics as
 * they are.
 */
public final class SemanticsLambda implements Action1, UnaryInvoker {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
