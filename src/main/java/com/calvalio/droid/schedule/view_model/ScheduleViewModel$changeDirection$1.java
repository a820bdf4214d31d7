/*
 * Coroutine block that forwards a schedule direction step to the module.
 */
package com.calvalio.droid.schedule.view_model;

import com.calvalio.droid.schedule.service.ScheduleBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Passes the direction step to the schedule's module.
 */
public final class ScheduleViewModel$changeDirection$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ScheduleViewModel viewModel;
    /**
     * The signed number of pages moved. For example, going from page 3 to page 1 gives -2.
     */
    public final int inc;

    public ScheduleViewModel$changeDirection$1(ScheduleViewModel viewModel, int inc, Continuation continuation) {
        this.viewModel = viewModel;
        this.inc = inc;
    }

    /**
     * The scope parameter is not used.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ((ScheduleBusinessService) viewModel.protocolService).changeDirection(inc);
        // changeDirection does not suspend, so the block finishes at once with Unit.
        return Unit.INSTANCE;
    }
}
