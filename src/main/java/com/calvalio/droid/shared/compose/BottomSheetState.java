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

    public BottomSheetState(float f, float f2, boolean z, float f3, kotlin.jvm.functions.Function0 function0, androidx.compose.foundation.lazy.b bVar, boolean z2) {
        function0.getClass();
        bVar.getClass();
        this.minHeight = f;
        this.maxHeight = f2;
        this.canExpand = z;
        this.peekHeight = f3;
        this.onDismiss = function0;
        this.listState = bVar;
        this.dismissable = z2;
        BottomSheetKt.sheetOffsetState.setFloatValue(0.0f);
    }

    public static Object adjustExtraHeight(float f, boolean z, Continuation continuation3) {
        MutableFloatState ycaVar = BottomSheetKt.sheetOffsetState;
        // The offset accumulates. Each call adds f to the shared value, and the value is never
        // clamped.
        ycaVar.setFloatValue(ycaVar.getFloatValue() + f);
        // Switches to the main context only when the dragging flag differs from z. When that work
        // suspends, the marker is returned. Otherwise the result is Unit.
        if (((Boolean) BottomSheetKt.isDraggingState.getValue()).booleanValue() != z) {
            Object objM = BuildersKt.withContext(Dispatchers.getMain(), new TransitBottomSheetState$extraHeight$2(z, null), continuation3);
            if (objM == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objM;
            }
        }
        return Unit.INSTANCE;
    }
}
