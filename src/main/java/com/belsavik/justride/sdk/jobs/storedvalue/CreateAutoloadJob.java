package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.storedvalue.CreateAutoloadRequest;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.aeg.AutoloadsHttpJobs;

/**
 * Creates an autoload for the account on the server: when its balance falls under the threshold,
 * the amount is topped up.
 */
public class CreateAutoloadJob {

    private final AutoloadsHttpJobs autoloadsHttpJobs;

    public CreateAutoloadJob(final AutoloadsHttpJobs autoloadsHttpJobs) {
        this.autoloadsHttpJobs = autoloadsHttpJobs;
    }

    public JobResult<Void> createAutoload(final String accountId, final long threshold, final long amount) {
        return autoloadsHttpJobs.createAutoload(accountId, new CreateAutoloadRequest(threshold, amount));
    }
}
