package com.calvalio.droid.shared.service;

/** The outcome of a geocoding lookup. */
public interface GeocodeCallback<T> {
    void onSuccess(T result);

    void onError(String message, Exception exception);
}
