/*
 * A shared pointer input handler that passes the scope and a
 * TransitBottomSheetComposeKt$ScrimSpacer$2$1$1 block to androidx.compose.foundation.gestures.e.j.
 * It returns the suspension marker while that call is suspended, and Unit once it completes.
 */
package com.calvalio.droid.shared.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ScrimSpacerPointerHandler implements PointerInputEventHandler {
    public static final ScrimSpacerPointerHandler INSTANCE = new ScrimSpacerPointerHandler();

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation3) {
        Object objJ = androidx.compose.foundation.gestures.e.j(pointerScope, new TransitBottomSheetComposeKt$ScrimSpacer$2$1$1(null), continuation3);
        return objJ == CoroutineSingletons.COROUTINE_SUSPENDED ? objJ : Unit.INSTANCE;
    }
}
