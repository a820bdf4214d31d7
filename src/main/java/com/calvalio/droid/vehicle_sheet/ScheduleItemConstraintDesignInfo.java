/*
 * Installs the captured measurer as the design-info provider of the EventHandler this lambda is
 * invoked on.
 */
package com.calvalio.droid.vehicle_sheet;

import androidx.constraintlayout.compose.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.DesignInfoKt;
import unnamed.EventHandler;

public final class ScheduleItemConstraintDesignInfo extends Lambda implements Function1 {
    final d $measurer;

    public ScheduleItemConstraintDesignInfo(d $measurer) {
        super(1);
        this.$measurer = $measurer;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to EventHandler, so any other type throws ClassCastException; the
        // result is always Unit.
        invoke((EventHandler) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(EventHandler $this$setDesignInfoProvider) {
        DesignInfoKt.setDesignInfoProvider($this$setDesignInfoProvider, this.$measurer);
    }
}
