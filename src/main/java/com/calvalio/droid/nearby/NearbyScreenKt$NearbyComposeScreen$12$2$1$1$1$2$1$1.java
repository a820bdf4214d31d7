package com.calvalio.droid.nearby;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block the nearby list header's map runs in its pointer event scope (PointerInputHandler).
 * No file shows what it does with the events; it takes each and does nothing with it.
 */
public final class NearbyScreenKt$NearbyComposeScreen$12$2$1$1$1$2$1$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public NearbyScreenKt$NearbyComposeScreen$12$2$1$1$1$2$1$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object pointerEventScope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
