package com.calvalio.droid.end_of_ride_prompt;

import kotlin.Unit;

import unnamed.BinaryInvoker;
import unnamed.CardController;
import unnamed.ColorValue2;
import unnamed.CoroutineLauncher;
import unnamed.DragEvent;
import unnamed.HapticsPerformer;
import unnamed.HapticsSource;
import unnamed.LayoutStateHolder;
import unnamed.ScrollableListState;
import unnamed.TransitUiUtils2;

/**
 * Drag handler for the end-of-ride card. Drags whose low-half float has the larger magnitude go to
 * the list callback. All others move the card controller and give haptic feedback at a threshold.
 */
public final class EndOfRideDragListener implements BinaryInvoker {
    public final CardController controller;
    public final HapticsSource haptics;
    public final LayoutStateHolder scope;
    public final ScrollableListState callback;

    public EndOfRideDragListener(CardController controller, HapticsSource haptics, LayoutStateHolder scope, ScrollableListState callback) {
        this.controller = controller;
        this.haptics = haptics;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        DragEvent dragEvent = (DragEvent) o;
        long offset = ((ColorValue2) p).packedValue;
        dragEvent.consume();

        // Compares the float packed in the low 32 bits with the one packed in the high 32 bits
        boolean isHorizontal = Math.abs(Float.intBitsToFloat((int) (0xFFFFFFFFL & offset)))
            > Math.abs(Float.intBitsToFloat((int) (offset >> 32)));
        if (isHorizontal) {
            EndOfRidePromptScreen$ComposeView$4$2$1$3$2$1 dragEndContinuation =
                    new EndOfRidePromptScreen$ComposeView$4$2$1$3$2$1(callback, Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)), null);
            CoroutineLauncher.launch(scope, null, null, dragEndContinuation, 3);
        } else {
            CoroutineLauncher.launch(controller.coroutineScope, null, null, new CardControllerImpl$onDrag$1$1(controller, offset, null), 3);

            // The threshold is a quarter of the card size: position 30 on size 100 gives 0.3 and
            // triggers. A zero size gives NaN or infinity, so then only a zero position stays
            // untriggered.
            boolean shouldBeTriggered = Math.abs(((Number) controller.position.currentValue()).floatValue() / controller.size) > 0.25f;
            // Haptics fire only when the state flips, in either direction. The flag is static, so
            // every instance shares it.
            if (shouldBeTriggered != TransitUiUtils2.sInitialized) {
                ((HapticsPerformer) haptics).perform(0);
            }
            TransitUiUtils2.sInitialized = shouldBeTriggered;
        }

        return Unit.INSTANCE;
    }
}
