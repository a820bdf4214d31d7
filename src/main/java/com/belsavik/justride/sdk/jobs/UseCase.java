package com.belsavik.justride.sdk.jobs;

/**
 * A job that combines other jobs into one step of an SDK feature.
 */
public interface UseCase<S> {

    JobResult<S> execute();
}
