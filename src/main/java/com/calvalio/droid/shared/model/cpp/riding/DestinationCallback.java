/*
 * Adapts the engine's empty callback for a destination change to an RxJava CompletableEmitter. A
 * response completes the emitter and an error fails it, and both are skipped once the subscriber
 * has disposed.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import com.calvalio.droid.shared.core.service.CppEmptyCallback;

import io.reactivex.CompletableEmitter;

class DestinationCallback implements CppEmptyCallback {
    final TransitRide ride;
    final CompletableEmitter emitter;

    public DestinationCallback(TransitRide ride, CompletableEmitter emitter) {
        this.ride = ride;
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable e) {
        // A disposed emitter means the subscriber no longer listens, so the error is dropped.
        if (this.emitter.isDisposed()) {
            return;
        } else {
            this.emitter.onError(e);
        }
    }

    @Override
    public void onResponse() {
        if (this.emitter.isDisposed()) {
            return;
        } else {
            this.emitter.onComplete();
        }
    }
}
