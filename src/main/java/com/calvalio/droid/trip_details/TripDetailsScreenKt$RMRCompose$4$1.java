package com.calvalio.droid.trip_details;

import kotlin.Unit;

import unnamed.MutableValue;
import unnamed.df4;
import unnamed.ne4;

/** The trip survey's hidden effect, launched again each time the saved hidden flag flips: once hidden, the screen is told. */
public final class TripDetailsScreenKt$RMRCompose$4$1 implements df4 {
    public final ne4 onHidden;
    public final MutableValue hiddenState;

    public TripDetailsScreenKt$RMRCompose$4$1(ne4 onHidden, MutableValue hiddenState, Object continuation) {
        this.onHidden = onHidden;
        this.hiddenState = hiddenState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(hiddenState.getValue())) {
            onHidden.invoke();
        }
        return Unit.INSTANCE;
    }
}
