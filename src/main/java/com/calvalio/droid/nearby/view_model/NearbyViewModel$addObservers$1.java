package com.calvalio.droid.nearby.view_model;

import com.calvalio.droid.shared.model.cpp.nearby.Nearby;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** For each Nearby model the engine publishes, binds its map view model to the screen's map. */
public final class NearbyViewModel$addObservers$1 implements Function2<Nearby, Continuation<? super Unit>, Object> {
    public final NearbyViewModel viewModel;

    public NearbyViewModel$addObservers$1(NearbyViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Nearby nearby, Continuation<? super Unit> continuation) {
        if (nearby != null && nearby.mapViewModel != null) {
            viewModel.mapController.bind(nearby.mapViewModel);
        }
        return Unit.INSTANCE;
    }
}
