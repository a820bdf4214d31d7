package com.calvalio.droid.trip_details;

import kotlin.Unit;

import sydeto.java.src.GOLiveActivityMinimized;
import unnamed.MutableValue;
import unnamed.df4;

/**
 * The minimized GO live activity's effect, launched again for each one the screen is given: a live
 * activity becomes the one drawn and the card is shown; without one the card slides out over the
 * last live activity.
 */
public final class TripDetailsScreenKt$TripDetailsComposeScreen$16$1 implements df4 {
    public final GOLiveActivityMinimized goLiveActivityMinimized;
    public final MutableValue visibleState;
    public final MutableValue minimizedState;

    public TripDetailsScreenKt$TripDetailsComposeScreen$16$1(GOLiveActivityMinimized goLiveActivityMinimized,
            MutableValue visibleState, MutableValue minimizedState, Object continuation) {
        this.goLiveActivityMinimized = goLiveActivityMinimized;
        this.visibleState = visibleState;
        this.minimizedState = minimizedState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (goLiveActivityMinimized != null) {
            minimizedState.setValue(goLiveActivityMinimized);
        }
        visibleState.setValue(goLiveActivityMinimized != null);
        return Unit.INSTANCE;
    }
}
