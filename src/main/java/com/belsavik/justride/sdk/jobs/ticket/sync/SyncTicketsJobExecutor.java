package com.belsavik.justride.sdk.jobs.ticket.sync;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.justride.sdk.jobs.SingleJobExecutor;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;

/**
 * Runs the ticket sync on the platform executor, one run at a time: callers asking while a sync
 * runs get that run's wallet status.
 */
public class SyncTicketsJobExecutor extends SingleJobExecutor<WalletStatus> {

    public SyncTicketsJobExecutor(
            final PlatformJobExecutor platformJobExecutor,
            final OnSingleJobExecutedListener.Factory onSingleJobExecutedListenerFactory,
            final Job<WalletStatus> syncTicketsJob) {
        super(platformJobExecutor, onSingleJobExecutedListenerFactory, syncTicketsJob);
    }
}
