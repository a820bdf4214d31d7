/*
 * Requests a remeasure each time it is invoked: it inverts the boolean held in the requester
 * state, then sets the constraint set's d field to true.
 */
package com.calvalio.droid.vehicle_sheet;

import androidx.constraintlayout.compose.b;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import unnamed.MutableValue;
import unnamed.NoArgFunction;

public final class ScheduleItemConstraintRemeasure extends Lambda implements NoArgFunction {
    final MutableValue $remeasureRequesterState;
    final b $constraintSet;

    public ScheduleItemConstraintRemeasure(MutableValue $remeasureRequesterState, b $constraintSet) {
        super(0);
        this.$remeasureRequesterState = $remeasureRequesterState;
        this.$constraintSet = $constraintSet;
    }

    public final void requestRemeasure() {
        MutableValue state = this.$remeasureRequesterState;
        // Flipping the flag forces a new measure pass
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
        // Set to true on every call, after the toggle. A null state value would throw
        // NullPointerException on unboxing before this line is reached.
        this.$constraintSet.d = true;
    }

    @Override
    public Object invoke() {
        requestRemeasure();
        return Unit.INSTANCE;
    }
}
