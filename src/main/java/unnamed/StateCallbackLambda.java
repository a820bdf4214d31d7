package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A drag callback that hands each delta to the latest callback the state holds (kind 19: the draggable state's). */
public final class StateCallbackLambda implements Function1 {
    public final MutableValue latestCallback;
    public final byte kind;

    public StateCallbackLambda(MutableValue latestCallback, byte kind) {
        this.latestCallback = latestCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        ((Function1) latestCallback.getValue()).invoke(delta);
        return Unit.INSTANCE;
    }
}
