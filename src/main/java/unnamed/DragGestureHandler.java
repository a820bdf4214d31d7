package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvalio.droid.end_of_ride_prompt.CardDragEndCallback;
import com.calvalio.droid.end_of_ride_prompt.EndOfRideDragListener;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs a drag detector for the end-of-ride prompt. It wires the end, cancel and drag callbacks to
 * the same controller.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    public final PromptController controller;
    public final HapticsHandler haptics;
    public final LayoutStateHolder scope;
    public final ScrollableListState callback;

    public DragGestureHandler(PromptController param1, HapticsHandler param2, LayoutStateHolder param3, ScrollableListState param4) {
        this.controller = param1;
        this.haptics = param2;
        this.scope = param3;
        this.callback = param4;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope param1, Continuation param2) {
        PromptController controller = this.controller;
        // Both instances share one class; only the byte tag tells the two apart.
        CardDragEndCallback onDragEnd = new CardDragEndCallback(controller, (byte) 0);
        CardDragEndCallback onDragCancel = new CardDragEndCallback(controller, (byte) 1);
        LayoutStateHolder scope = this.scope;
        ScrollableListState callback = this.callback;
        HapticsHandler haptics = this.haptics;
        Object result = androidx.compose.foundation.gestures.l.j(param1, onDragEnd, onDragCancel, new EndOfRideDragListener(controller, haptics, scope, callback), param2, 1);
        // Passes suspension up so the caller's coroutine resumes later. Any other result completes
        // with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
