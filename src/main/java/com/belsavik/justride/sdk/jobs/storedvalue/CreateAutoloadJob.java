package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Creates an autoload for the account on the server: when its balance falls under the threshold,
 * the amount is topped up. The request goes to {@link UnreachableServerJob}, the stand-in for the
 * SDK's server.
 */
public class CreateAutoloadJob {

    public JobResult<Void> createAutoload(final String accountId, final long threshold, final long amount) {
        return new UnreachableServerJob<Void>().execute();
    }
}
