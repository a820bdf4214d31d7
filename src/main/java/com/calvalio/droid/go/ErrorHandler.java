package com.calvalio.droid.go;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

/**
 * The error end of the riding screen's subscriptions: a failed stream is reported to Crashlytics,
 * as the activity reports its own failures, instead of reaching RxJava's global handler.
 */
public class ErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
