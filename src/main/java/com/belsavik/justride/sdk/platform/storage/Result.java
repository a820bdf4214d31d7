package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.error.Error;

/**
 * The outcome of a platform storage call: a success value or a failure error.
 */
public class Result<S> {

    private final S success;
    private final Error failure;

    public Result(final S success, final Error failure) {
        this.success = success;
        this.failure = failure;
    }

    public S getSuccess() {
        return success;
    }

    public Error getFailure() {
        return failure;
    }

    public boolean hasFailed() {
        return failure != null;
    }
}
