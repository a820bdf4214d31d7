package com.calvalio.droid.end_of_ride_prompt.view_model;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.EventDispatcher;

/**
 * The observer EndOfRidePromptViewModel launches once: it collects the view model's model flow, and
 * the map placemarks of each ride's summary card go to projectionResults.
 */
public final class EndOfRidePromptViewModel$addObservers$1 implements Function2 {
    public final EndOfRidePromptViewModel viewModel;
    public final Continuation completion;

    public EndOfRidePromptViewModel$addObservers$1(EndOfRidePromptViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.getModelFlow().collect(new EventDispatcher(viewModel, (byte) 12), (Continuation) continuation);
    }
}
