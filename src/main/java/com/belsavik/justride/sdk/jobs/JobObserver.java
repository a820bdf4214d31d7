package com.belsavik.justride.sdk.jobs;

import com.belsavik.justride.sdk.error.InternalError;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Observes a job run by {@link AndroidJobExecutor} and passes its result to the listener.
 *
 * @param <S> The type of the result that the job notifies the observers with.
 */
class JobObserver<S> implements SingleObserver {

    /**
     * JobObserver does not override equals or hashCode, so the registry keys observers by
     * identity.
     */
    private final OnJobExecutedListener<S> jobExecutedListener;
    private final JobObserversRegistry jobObserversRegistry;

    public JobObserver(
            final OnJobExecutedListener<S> jobExecutedListener,
            final JobObserversRegistry jobObserversRegistry) {
        this.jobExecutedListener = jobExecutedListener;
        this.jobObserversRegistry = jobObserversRegistry;
    }

    public OnJobExecutedListener<S> getJobExecutedListener() {
        return jobExecutedListener;
    }

    @Override
    public void onError(final Throwable e) {
        // Unregisters before calling the listener, so a later removeJobExecutedListener will not
        // dispose a job that has already finished.
        jobObserversRegistry.unregister(this);

        // The listener never receives the Throwable, only its message, which may be null.
        JobResult<S> result =
                new JobResult<S>(
                        null, new InternalError(this.getClass(), e.getMessage()));
        jobExecutedListener.onJobExecuted(result);
    }

    @Override
    public void onSubscribe(final Disposable d) {
        // Stores the disposable so unregisterListener can cancel this job while it is still
        // pending.
        jobObserversRegistry.register(this, d);
    }

    public void onSuccess(final JobResult<S> jobResult) {
        jobObserversRegistry.unregister(this);
        jobExecutedListener.onJobExecuted(jobResult);
    }

    /**
     * Exists for the erasure method implementation. See:
     * {@link SingleObserver#onSuccess(Object)}
     * {@link #onSuccess(JobResult)}
     *
     * @param o the item emitted by the Single
     */
    @Override
    public void onSuccess(final Object o) {
        // Unchecked cast. Anything other than a JobResult would fail here with ClassCastException.
        // JobOnSubscribe only emits results of job.execute().
        onSuccess((JobResult<S>) o);
    }
}
