package com.calvalio.droid.end_of_ride_prompt;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbacks;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CardControllerImpl;
import unnamed.ScrollableListState;
import unnamed.TransitUiUtils2;

/**
 * Drag handler for the end-of-ride card. Drags whose vertical part has the larger magnitude scroll
 * the prompt. All others move the card controller and give haptic feedback at a threshold.
 */
public final class EndOfRideDragListener implements Function2<PointerInputChange, Offset, Unit> {
    public final CardControllerImpl controller;
    public final HapticFeedback haptics;
    public final CoroutineScope scope;
    public final ScrollableListState callback;

    public EndOfRideDragListener(CardControllerImpl controller, HapticFeedback haptics, CoroutineScope scope, ScrollableListState callback) {
        this.controller = controller;
        this.haptics = haptics;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(PointerInputChange dragEvent, Offset offset) {
        dragEvent.consume();

        boolean isVertical = Math.abs(offset.getY()) > Math.abs(offset.getX());
        if (isVertical) {
            // The prompt scrolls with the finger: a drag up moves its content up.
            float dy = offset.getY();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> callback.dispatchRawDelta(-dy));
        } else {
            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> controller.onDrag(offset, c));

            // The threshold is a quarter of the swipe distance: position 30 on distance 100 gives 0.3
            // and triggers. A zero distance gives NaN or infinity, so then only a zero position
            // stays untriggered.
            boolean shouldBeTriggered = Math.abs(((Number) controller.offset.e()).floatValue() / controller.screenWidth) > 0.25f;
            // Haptics fire only when the state flips, in either direction. The flag is static, so
            // every instance shares it.
            if (shouldBeTriggered != TransitUiUtils2.sInitialized) {
                HapticFeedbacks.perform(haptics, 0);
            }
            TransitUiUtils2.sInitialized = shouldBeTriggered;
        }

        return Unit.INSTANCE;
    }
}
