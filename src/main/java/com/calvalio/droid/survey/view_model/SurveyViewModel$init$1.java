package com.calvalio.droid.survey.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Waits for the module's init job and then starts the survey's model flow, so the survey view,
 * which waits on this job, finds the flow started.
 */
public final class SurveyViewModel$init$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Job initJob;
    public final SurveyViewModel viewModel;

    public SurveyViewModel$init$1(Job initJob, SurveyViewModel viewModel, Continuation continuation) {
        this.initJob = initJob;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        initJob.invokeOnCompletion(cause -> {
            if (cause == null) {
                viewModel.startModelFlow();
            }
            return Unit.INSTANCE;
        });
        return initJob.join(continuation);
    }
}
