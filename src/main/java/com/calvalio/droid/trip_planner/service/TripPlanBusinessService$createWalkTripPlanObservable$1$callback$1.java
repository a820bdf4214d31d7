package com.calvalio.droid.trip_planner.service;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.riding.WalkPathMapViewModel;

import io.reactivex.ObservableEmitter;

/**
 * Hands the engine's walk plan to the observer that asked for it: the path then completion, or
 * the error.
 */
public final class TripPlanBusinessService$createWalkTripPlanObservable$1$callback$1 implements CppValueCallback<WalkPathMapViewModel> {
    public final ObservableEmitter<WalkPathMapViewModel> emitter;

    public TripPlanBusinessService$createWalkTripPlanObservable$1$callback$1(ObservableEmitter<WalkPathMapViewModel> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(WalkPathMapViewModel walkPath) {
        emitter.onNext(walkPath);
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        emitter.tryOnError(error);
    }
}
