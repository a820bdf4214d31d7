package com.calvalio.droid.end_of_ride_prompt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import unnamed.df4;

/**
 * A card's height effect, launched again at each step of the top card's drag: the card takes the height of the
 * tallest card measured so far (cardHeights holds -1 until a card is measured).
 */
public final class EndOfRidePromptScreen$ComposeView$4$2$1$3$5$1$1 implements df4 {
    public final SnapshotStateList cardHeights;
    public final float progress;
    public final FloatState viewportMaxHeight;

    public EndOfRidePromptScreen$ComposeView$4$2$1$3$5$1$1(SnapshotStateList cardHeights, float progress, FloatState viewportMaxHeight,
            Object continuation) {
        this.cardHeights = cardHeights;
        this.progress = progress;
        this.viewportMaxHeight = viewportMaxHeight;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        float tallest = viewportMaxHeight.getFloatValue();
        for (Object height : cardHeights) {
            tallest = Math.max(tallest, ((Number) height).floatValue());
        }
        ((MutableFloatState) viewportMaxHeight).setFloatValue(tallest);
        return Unit.INSTANCE;
    }
}
