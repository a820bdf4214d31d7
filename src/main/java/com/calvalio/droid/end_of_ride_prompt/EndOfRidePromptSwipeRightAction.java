package com.calvalio.droid.end_of_ride_prompt;

import kotlin.Unit;

import unnamed.CardController;
import unnamed.CardModel;
import unnamed.CoroutineLauncher;
import unnamed.NoArgAction;

/**
 * Action that swipes the controller's current card to the right.
 */
public final class EndOfRidePromptSwipeRightAction implements NoArgAction {
    public final CardController controller;

    public EndOfRidePromptSwipeRightAction(CardController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        CardModel card = this.controller.card;
        // Nothing happens while no card is set. Otherwise the swipe runs in the card's own
        // coroutine scope.
        if (card != null) {
            CoroutineLauncher.launch(card.scope, null, null, new CardControllerImpl$swipeRight$1(card, null), 3);
        }
        return Unit.INSTANCE;
    }
}
