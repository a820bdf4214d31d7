/*
 * Adapts one RefreshStationsJob to SingleJobExecutor by passing that class the platform executor
 * and listener factory, and by supplying the job through getJob. The job instance comes from the
 * caller, so every execution works on the same Stations state held by that job.
 */
package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.justride.sdk.jobs.SingleJobExecutor;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;

public class RefreshStationsJobExecutor extends SingleJobExecutor<Void> {

    private final RefreshStationsJob refreshStationsJob;

    public RefreshStationsJobExecutor(
            final PlatformJobExecutor platformJobExecutor,
            final OnSingleJobExecutedListener.Factory onSingleJobExecutedListenerFactory,
            final RefreshStationsJob refreshStationsJob) {
        super(platformJobExecutor, onSingleJobExecutedListenerFactory);
        this.refreshStationsJob = refreshStationsJob;
    }

    /**
     * Returns the same instance on every call. Nothing is constructed per run.
     */
    @Override
    protected Job<Void> getJob() {
        return refreshStationsJob;
    }
}
