package com.calvalio.droid.ticketing.exception;

import com.belsavik.justride.sdk.error.Error;

/**
 * A failed result of the ticketing SDK, carried as an exception through the streams that wrap the
 * SDK's use cases.
 */
public final class BelsavikSdkException extends Exception {
    public final Error error;

    public BelsavikSdkException(Error error) {
        super(String.valueOf(error));
        this.error = error;
    }
}
