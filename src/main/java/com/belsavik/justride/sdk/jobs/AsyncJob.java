package com.belsavik.justride.sdk.jobs;

import com.belsavik.justride.sdk.error.InternalError;

import java.util.concurrent.CountDownLatch;

/**
 * Extension of job interface to provide common functionality for jobs that are processed
 * asynchronously and results are delivered to the listener rather than retrieved directly.
 */

@SuppressWarnings("PMD.CallSuperInConstructor")
public abstract class AsyncJob<S> implements Job<S> {

    /**
     * Sets the result before counting down. A thread released from latch.await() therefore always
     * finds the result already stored.
     */
    public static void deliverResult(
            final JobResultCatcher catcher,
            final CountDownLatch latch,
            final JobResult result
    ) {
        setResultAndCountDown(catcher, latch, result);
    }

    private static void setResultAndCountDown(JobResultCatcher catcher,
                                              CountDownLatch latch,
                                              JobResult result) {
        catcher.setResult(result);
        latch.countDown();
    }

    /**
     * Runs the job and blocks until its listener has received the result.
     */
    @Override
    public JobResult<S> execute() {
        final JobResultCatcher<JobResult<S>> catcher = new JobResultCatcher<>();
        // A count of one means the first delivery releases the waiting thread.
        final CountDownLatch latch = new CountDownLatch(1);
        try {
            execute(catcher, latch);
            // Waits with no timeout. If the subclass never calls the listener, this thread blocks
            // forever.
            latch.await();
        } catch (InterruptedException e) {
            // On interrupt, returns an error result with no value instead of throwing.
            InternalError error = new InternalError(
                    getClass(),
                    "execute call interrupted: " + e.getMessage());
            return new JobResult<>(null, error);
        }

        return catcher.getResult();
    }

    private void execute(final JobResultCatcher<JobResult<S>> catcher, final CountDownLatch latch) {
        execute(new CatchingJobListener(catcher, latch));
    }

    /**
     * Implementations must call the listener at least once, or the blocking execute() never
     * returns.
     */
    public abstract void execute(OnJobExecutedListener<S> onJobExecutedListener);

}
