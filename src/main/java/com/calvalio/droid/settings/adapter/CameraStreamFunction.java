package com.calvalio.droid.settings.adapter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps every item to the stream given at construction, so flatMap switches a start item over to
 * the camera stream.
 */
public final class CameraStreamFunction implements Function<Object, ObservableSource<?>> {
    public final ObservableSource<?> stream;
    public final int kind;

    public CameraStreamFunction(ObservableSource<?> stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public ObservableSource<?> apply(Object item) {
        return this.stream;
    }
}
