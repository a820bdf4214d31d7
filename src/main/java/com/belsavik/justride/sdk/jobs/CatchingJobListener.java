/*
 * Adapts a catcher and a latch into a job listener: each result is stored in the catcher and then
 * the latch is counted down.
 */
package com.belsavik.justride.sdk.jobs;

import java.util.concurrent.CountDownLatch;

public final class CatchingJobListener implements OnJobExecutedListener {

    public final JobResultCatcher catcher;
    public final CountDownLatch latch;

    public CatchingJobListener(JobResultCatcher catcher, CountDownLatch latch) {
        this.catcher = catcher;
        this.latch = latch;
    }

    @Override
    public final void onJobExecuted(final JobResult result) {
        AsyncJob.deliverResult(catcher, latch, result);
    }

}
