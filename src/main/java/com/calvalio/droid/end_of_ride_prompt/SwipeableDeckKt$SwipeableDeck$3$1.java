package com.calvalio.droid.end_of_ride_prompt;

import kotlin.Unit;

import unnamed.MutableValue;
import unnamed.df4;

/** The deck's spread effect, launched once the prompt shows: a deck the user may swipe spreads its cards out. */
public final class SwipeableDeckKt$SwipeableDeck$3$1 implements df4 {
    public final boolean swipeEnabled;
    public final MutableValue deckSpread;

    public SwipeableDeckKt$SwipeableDeck$3$1(boolean swipeEnabled, MutableValue deckSpread, Object continuation) {
        this.swipeEnabled = swipeEnabled;
        this.deckSpread = deckSpread;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (swipeEnabled) {
            deckSpread.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
