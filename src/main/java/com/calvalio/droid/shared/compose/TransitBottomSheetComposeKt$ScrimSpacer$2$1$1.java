package com.calvalio.droid.shared.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The scrim's gesture block: it takes each gesture and does nothing with it, so touches on the
 * scrim don't reach what lies under it.
 */
public final class TransitBottomSheetComposeKt$ScrimSpacer$2$1$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public TransitBottomSheetComposeKt$ScrimSpacer$2$1$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object gestureScope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
