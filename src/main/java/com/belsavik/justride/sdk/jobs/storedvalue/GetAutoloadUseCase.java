package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.justride.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.justride.sdk.models.storedvalue.Autoload;

/**
 * Fetches the account's autoload from the server: the account's autoloads as the autoloads API lists
 * them; the account has one when the list holds any (no autoload: a null success).
 */
public class GetAutoloadUseCase {

    private final AutoloadsHttpJobs autoloadsHttpJobs;
    private final GetUserIdJob getUserIdJob;

    public GetAutoloadUseCase(final AutoloadsHttpJobs autoloadsHttpJobs, final GetUserIdJob getUserIdJob) {
        this.autoloadsHttpJobs = autoloadsHttpJobs;
        this.getUserIdJob = getUserIdJob;
    }

    public JobResult<Autoload> getAutoload() {
        final JobResult<String> userId = getUserIdJob.getUserId();
        if (userId.hasFailed()) {
            return JobResult.failureResult(userId.getFailure());
        }
        final JobResult<GetAutoloadsResponse> autoloads = autoloadsHttpJobs.getAutoloads(userId.getSuccess());
        if (autoloads.hasFailed()) {
            return JobResult.failureResult(autoloads.getFailure());
        }
        final boolean hasAutoload = autoloads.getSuccess().getAutoloads() != null && !autoloads.getSuccess().getAutoloads().isEmpty();
        return JobResult.successResult(hasAutoload ? new Autoload() : null);
    }
}
