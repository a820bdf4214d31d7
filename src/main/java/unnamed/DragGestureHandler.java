/*
 * Installs pointer handling for a draggable card by running Compose's detectDragGestures inside
 * the pointer input scope. The drag start is ignored. End and cancel each go to a
 * CardDragEndCallback built around the same CardControllerImpl, with bytes 0 and 1. Every drag
 * movement goes to an EndOfRideDragListener, which also gets the haptics, coroutine scope and list
 * state stored here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.gestures.DragGesturesKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvalio.droid.end_of_ride_prompt.CardDragEndCallback;
import com.calvalio.droid.end_of_ride_prompt.EndOfRideDragListener;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final CardControllerImpl controller;
    public final HapticFeedback haptics;
    public final CoroutineScope scope;
    public final ScrollableListState callback;

    public DragGestureHandler(CardControllerImpl param1, HapticFeedback param2, CoroutineScope param3, ScrollableListState param4) {
        this.controller = param1;
        this.haptics = param2;
        this.scope = param3;
        this.callback = param4;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope param1, Continuation param2) {
        CardControllerImpl controller = this.controller;
        // End and cancel share one callback class, and only the byte tag differs, so both act on
        // the same controller.
        CardDragEndCallback onDragEnd = new CardDragEndCallback(controller, (byte) 0);
        CardDragEndCallback onDragCancel = new CardDragEndCallback(controller, (byte) 1);
        CoroutineScope scope = this.scope;
        ScrollableListState callback = this.callback;
        HapticFeedback haptics = this.haptics;
        Object result = DragGesturesKt.detectDragGestures(param1, start -> Unit.INSTANCE, onDragEnd, onDragCancel, new EndOfRideDragListener(controller, haptics, scope, callback), param2);
        // detectDragGestures can suspend. The suspension marker must be handed back unchanged so
        // the coroutine can resume later. Any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
