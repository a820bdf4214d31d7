package unnamed;

import kotlin.Unit;

/**
 * The one-argument blocks the trip details composables remember, one class for several kinds as the recovery merged
 * them: kind 22 is the modifier block applied on Android 12 and later, which keeps the modifier as it is; kinds 23 and
 * 24 are semantics blocks, which set no properties of their own; kind 25 is the height callback used when the caller
 * gives none, which does nothing; kind 28 is an AnimatedContent size transform's spec (initial and target size
 * given), the spring of the enter transition beside it (AnimationStepAction kind 11).
 */
public final class ScopeLambda implements Action1<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public ScopeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return this.kind == 22 ? value : Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object initialSize, Object targetSize) {
        return AnimationSpecs.springSpec(1.0F, 200.0F, null, 4);
    }
}
