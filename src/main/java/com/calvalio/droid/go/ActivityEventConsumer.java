package com.calvalio.droid.go;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * Receives the events a hosted screen sends through its subject: the screen is done, so the
 * activity hosting it finishes.
 */
public final class ActivityEventConsumer implements Consumer<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityEventConsumer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        this.activity.finish();
    }
}
