package com.belsavik.justride.sdk.jobs;

/**
 * A unit of SDK work that runs on the calling thread and returns its result.
 */
public interface Job<S> {

    JobResult<S> execute();
}
