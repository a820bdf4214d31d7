/*
 * Adapts the engine's empty callback for setting the guessed rideshare destination to an RxJava
 * CompletableEmitter. A response completes it and an error fails it, unless the subscriber has
 * already disposed.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import com.calvalio.droid.shared.core.service.CppEmptyCallback;

import io.reactivex.CompletableEmitter;

class RideshareGuessedDestinationCallback implements CppEmptyCallback {
    final TransitRide ride;
    final CompletableEmitter emitter;

    public RideshareGuessedDestinationCallback(TransitRide ride, CompletableEmitter emitter) {
        this.ride = ride;
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable e) {
        if (this.emitter.isDisposed()) {
            return;
        } else {
            this.emitter.onError(e);
        }
    }

    @Override
    public void onResponse() {
        // Completion is dropped for a disposed emitter, as in onError.
        if (this.emitter.isDisposed()) {
            return;
        } else {
            this.emitter.onComplete();
        }
    }
}
