package com.belsavik.justride.sdk.jobs;

import unnamed.SingleEmitter;
import unnamed.SingleSource;

/**
 * Provides a bridge to {@link SingleSource} implementation, which enables running a job in
 * background.
 */
class JobOnSubscribe<S> implements SingleSource {

    private final Job<S> job;

    public JobOnSubscribe(final Job<S> job) {
        this.job = job;
    }

    @Override
    public void subscribe(final SingleEmitter e) {
        // Runs the job synchronously on the subscribing thread and emits its result as the only
        // success value.
        e.onSuccess(job.execute());
    }
}
