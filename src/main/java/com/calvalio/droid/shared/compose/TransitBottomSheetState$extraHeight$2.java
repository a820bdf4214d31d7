package com.calvalio.droid.shared.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.BottomSheetKt;

/**
 * Run on the main thread when a sheet's extra height changes: the shared dragging flag takes the
 * given value.
 */
public final class TransitBottomSheetState$extraHeight$2 implements Function2<Object, Continuation<Object>, Object> {
    public final boolean dragging;

    public TransitBottomSheetState$extraHeight$2(boolean dragging, Continuation continuation) {
        this.dragging = dragging;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        BottomSheetKt.isDraggingState.setValue(dragging);
        return Unit.INSTANCE;
    }
}
