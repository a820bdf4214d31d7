package com.belsavik.justride.sdk.jobs;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Provides a bridge to {@link SingleOnSubscribe} implementation, which enables running a job in
 * background.
 */
class JobOnSubscribe<S> implements SingleOnSubscribe {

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
