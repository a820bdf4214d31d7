/*
 * Checks that SyncTicketsJobExecutor joins callers to a sync that is already running. HeldRuns
 * queues each run the platform is asked to start, and the test releases them by hand, which makes
 * the overlap repeatable. Both listeners that arrive before the run finishes get its single
 * result. A caller after it starts a new run.
 */
package com.belsavik.justride.sdk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.belsavik.justride.sdk.platform.jobs.CallBackOn;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SingleJobExecutorTest {

    /** Holds each started run until the test lets it finish. */
    private static final class HeldRuns implements PlatformJobExecutor {
        /**
         * Each entry is a queued run that only executes when the test calls run() on it.
         */
        final List<Runnable> runs = new ArrayList<>();

        @Override
        public <S> void execute(Job<S> job, CallBackOn callBackOn, OnJobExecutedListener<S> listener) {
            // Delivery to the listener happens inside the held run, so listeners get nothing until
            // the test releases it.
            runs.add(() -> listener.onJobExecuted(job.execute()));
        }

        @Override
        public <S> void execute(Job<S> job) {
            runs.add(job::execute);
        }
    }

    @Test
    public void callersDuringASyncShareItsRunAndALaterCallerStartsANewOne() {
        HeldRuns platform = new HeldRuns();
        WalletStatus status = new WalletStatus();
        // A one-element array, so the lambda can count calls; a plain local int would have to be
        // effectively final.
        int[] syncs = {0};
        SyncTicketsJobExecutor executor = new SyncTicketsJobExecutor(platform,
                new OnSingleJobExecutedListener.Factory(), () -> {
                    syncs[0]++;
                    return new JobResult<>(status, null);
                });
        List<WalletStatus> received = new ArrayList<>();

        executor.execute(result -> received.add(result.getSuccess()));
        executor.execute(result -> received.add(result.getSuccess()));
        // The second execute joined the held run instead of queuing its own, so the platform has
        // only one run.
        assertEquals(1, platform.runs.size());
        platform.runs.get(0).run();

        assertEquals(1, syncs[0]);
        assertEquals(2, received.size());
        // The second caller gets the very same WalletStatus object the one sync produced.
        assertSame(status, received.get(1));

        executor.execute(result -> received.add(result.getSuccess()));
        // The first run has finished, so a new caller queues a second run and does not reuse the
        // old result.
        assertEquals(2, platform.runs.size());
    }
}
