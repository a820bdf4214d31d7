package com.calvalio.droid.shared.core;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Observes a stream whose values are all that matter: subclasses handle onNext; a failure is
 * logged and ends the subscription, and completion needs nothing.
 */
public abstract class ValueObserver<T> extends DisposableObserver<T> {
    private static final String TAG = "ValueObserver";

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "stream failed", e);
    }

    @Override
    public void onComplete() {
    }
}
