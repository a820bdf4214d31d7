/*
 * Stateless singleton pointer-input handler for the nearby Compose screen. It passes a new
 * suspending block to the pointer scope and follows the usual coroutine convention for the result.
 */
package com.calvalio.droid.nearby;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public static final PointerInputHandler INSTANCE = new PointerInputHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputReceiver, Continuation continuation3) {
        Object result = ((androidx.compose.ui.input.pointer.d) pointerInputReceiver).k1(new NearbyScreenKt$NearbyComposeScreen$12$2$1$1$1$2$1$1(null), continuation3);
        // The suspension marker must be returned unchanged so the caller resumes later; any other
        // result means the work finished and is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
