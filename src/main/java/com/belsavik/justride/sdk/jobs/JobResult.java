package com.belsavik.justride.sdk.jobs;

import com.belsavik.justride.sdk.error.Error;

/**
 * The outcome of a job: a success value or a failure error. A result with no failure has
 * succeeded, even when its value is null.
 */
public class JobResult<S> {

    private final S success;
    private final Error failure;
    private final Long networkingDurationMillis;

    public JobResult(final S success, final Error failure) {
        this(success, failure, null);
    }

    /**
     * Also keeps how long the job spent on the network, null when it made no request.
     */
    public JobResult(final S success, final Error failure, final Long networkingDurationMillis) {
        this.success = success;
        this.failure = failure;
        this.networkingDurationMillis = networkingDurationMillis;
    }

    public static <S> JobResult<S> successResult(final S success) {
        return new JobResult<>(success, null);
    }

    public static <S> JobResult<S> failureResult(final Error failure) {
        return new JobResult<>(null, failure);
    }

    public S getSuccess() {
        return success;
    }

    public Error getFailure() {
        return failure;
    }

    public Long getNetworkingDurationMillis() {
        return networkingDurationMillis;
    }

    public boolean hasFailed() {
        return failure != null;
    }

    @Override
    public String toString() {
        return "JobResult{success=" + success + ", failure=" + failure + "}";
    }
}
