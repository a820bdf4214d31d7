package com.belsavik.justride.sdk.jobs;

/**
 * Receives the result of a job that was run asynchronously.
 */
public interface OnJobExecutedListener<S> {

    void onJobExecuted(JobResult<S> result);
}
