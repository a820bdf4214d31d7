package com.belsavik.justride.sdk.jobs;

import com.belsavik.justride.sdk.platform.jobs.CallBackOn;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * A variant of {@link AsyncJob} that executes the job logic at most once at a time.
 *
 * This job will execute the target job on the first call to
 * {@link #execute(OnJobExecutedListener)} and not execute again until all listeners have been called.
 */
public class SingleJobExecutor<S> extends AsyncJob<S> {

    private final Job<S> job;
    private final PlatformJobExecutor platformJobExecutor;
    private final List<OnJobExecutedListener<S>> jobExecutedListeners;
    private final OnSingleJobExecutedListener.Factory singleJobExecutedListenerFactory;

    public SingleJobExecutor(
            PlatformJobExecutor platformJobExecutor,
            OnSingleJobExecutedListener.Factory singleJobExecutedListenerFactory,
            Job<S> job) {
        this.platformJobExecutor = platformJobExecutor;
        this.singleJobExecutedListenerFactory = singleJobExecutedListenerFactory;
        this.job = job;

        this.jobExecutedListeners = new ArrayList<>();
    }

    /**
     * For executors that give their job through {@link #getJob()}.
     */
    protected SingleJobExecutor(
            PlatformJobExecutor platformJobExecutor,
            OnSingleJobExecutedListener.Factory singleJobExecutedListenerFactory) {
        this(platformJobExecutor, singleJobExecutedListenerFactory, null);
    }

    /**
     * The job each run executes: the one given at construction.
     */
    protected Job<S> getJob() {
        return job;
    }

    /**
     * Loads this class as the listener of the internal job executor
     */
    @Override
    public void execute(final OnJobExecutedListener<S> onJobExecutedListener) {
        // One lock covers both adding the listener and deciding whether to start a run. Two
        // callers therefore never both start the job.
        synchronized (this) {
            jobExecutedListeners.add(onJobExecutedListener);
            // A size of one means this is the first waiting listener, so a new run starts. Later
            // callers only join the pending run. Null listeners still count toward this size.
            if (jobExecutedListeners.size() <= 1) {
                platformJobExecutor.execute(
                        getJob(), CallBackOn.BACKGROUND_THREAD,
                        singleJobExecutedListenerFactory.create(this));
            }
        }
    }

    /**
     * Called once per run. Clearing the list lets the next execute start a fresh run. Listeners
     * are called while the lock is held, so a listener must not call execute on this executor from
     * inside its callback.
     */
    public void onJobExecuted(JobResult<S> jobResult) {
        synchronized (this) {
            // Pass the result to every waiting listener, then forget them.
            for (OnJobExecutedListener<S> onJobExecutedListener : jobExecutedListeners) {
                if (onJobExecutedListener != null) {
                    onJobExecutedListener.onJobExecuted(jobResult);
                }
            }
            jobExecutedListeners.clear();
        }
    }

}
