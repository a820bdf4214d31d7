package com.calvalio.droid.shared.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.Action0;
import unnamed.BottomSheetKt;
import androidx.compose.runtime.MutableFloatState;

public final class BottomSheetState {
    public final float minHeight;
    public final float maxHeight;
    public final boolean canExpand;
    public final float peekHeight;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.foundation.lazy.b listState;
    public final boolean dismissable;

    public BottomSheetState(float minHeight, float maxHeight, boolean canExpand, float peekHeight, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.foundation.lazy.b listState, boolean dismissable) {
        onDismiss.getClass();
        listState.getClass();
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.canExpand = canExpand;
        this.peekHeight = peekHeight;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.dismissable = dismissable;
        BottomSheetKt.sheetOffsetState.setFloatValue(0.0f);
    }

    public static Object adjustExtraHeight(float delta, boolean dragging, Continuation continuation3) {
        MutableFloatState offsetState = BottomSheetKt.sheetOffsetState;
        // The offset accumulates. Each call adds delta to the shared value, and the value is never
        // clamped.
        offsetState.setFloatValue(offsetState.getFloatValue() + delta);
        // Switches to the main context only when the shared dragging flag differs from dragging.
        // When that work suspends, the marker is returned. Otherwise the result is Unit.
        if (((Boolean) BottomSheetKt.isDraggingState.getValue()).booleanValue() != dragging) {
            Object objM = BuildersKt.withContext(Dispatchers.getMain(), new TransitBottomSheetState$extraHeight$2(dragging, null), continuation3);
            if (objM == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objM;
            }
        }
        return Unit.INSTANCE;
    }
}
