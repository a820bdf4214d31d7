package com.calvalio.droid.trip_details.view_model;

import com.calvalio.droid.shared.model.cpp.ActionEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs for each action event of the trip: the event becomes the view model's selected item, which
 * the screen reads to act on it.
 */
public final class TripDetailsViewModel$addObservers$1 implements Function2<ActionEvent, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;

    public TripDetailsViewModel$addObservers$1(TripDetailsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(ActionEvent event, Continuation<? super Unit> continuation) {
        viewModel.selectedItem.setValue(event);
        return Unit.INSTANCE;
    }
}
