/*
 * Calls the held controller's onItemRemoved with the continuation passed to invoke and returns
 * that call's result unchanged; invoke ignores its scope argument, and the constructor does not
 * store its continuation.
 */
package com.calvalio.droid.end_of_ride_prompt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.CardControllerImpl;

/** Launched as a card leaves the deck: its swipe is cleared (CardControllerImpl.onItemRemoved). */
public final class CardControllerImpl$onItemRemoved$1$1 implements Function2<Object, Continuation<Object>, Object> {
    public final CardControllerImpl controller;

    public CardControllerImpl$onItemRemoved$1$1(CardControllerImpl controller, Continuation continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return controller.onItemRemoved(continuation);
    }
}
