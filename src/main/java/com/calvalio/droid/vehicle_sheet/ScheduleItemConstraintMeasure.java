/*
 * Runs one measure step: the EventData scope it receives is forwarded to the measurer's f method,
 * together with the measurables list and placeable map captured at construction.
 */
package com.calvalio.droid.vehicle_sheet;

import androidx.constraintlayout.compose.d;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import unnamed.EventData;
import unnamed.OneArgFunction;

public final class ScheduleItemConstraintMeasure extends Lambda implements OneArgFunction {
    final d $measurer;
    final List $measurables;
    final Map $placeableMap;

    public ScheduleItemConstraintMeasure(d $measurer, List $measurables, Map $placeableMap) {
        super(1);
        this.$measurer = $measurer;
        this.$measurables = $measurables;
        this.$placeableMap = $placeableMap;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not EventData fails the cast with ClassCastException; on success the
        // result is always Unit.
        invoke((EventData) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(EventData scope) {
        this.$measurer.f(scope, this.$measurables, this.$placeableMap);
    }
}
