/*
 * Callback that, when the controller currently has a top card, launches a coroutine in that card's
 * scope to swipe it right; it returns Unit at once without waiting for the swipe.
 */
package com.calvalio.droid.end_of_ride_prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.CardControllerImpl;

/**
 * Action that swipes the prompt's top card to the right.
 */
public final class EndOfRidePromptSwipeRightAction implements Function0<Unit> {
    public final EndOfRidePromptController controller;

    public EndOfRidePromptSwipeRightAction(EndOfRidePromptController controller) {
        this.controller = controller;
    }

    @Override
    public final Unit invoke() {
        // Read once into a local so the null check and the launched coroutine use the same card.
        CardControllerImpl card = this.controller.topCardController;
        // With no top card the callback does nothing.
        if (card != null) {
            // The swipe runs asynchronously in the card's own scope, so invoke returns before the
            // swipe ends.
            BuildersKt.launch(card.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> card.swipeRight(c));
        }
        return Unit.INSTANCE;
    }
}
