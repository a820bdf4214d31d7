/*
 * Makes two calls through the autoloads job. It lists the source's autoloads, then sends an
 * AutoloadUpdateRequestBody of the new amount, threshold and status for the id of the first one
 * listed.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadUpdateRequestBody;
import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.justride.sdk.models.storedvalue.Autoload;
import com.belsavik.justride.sdk.models.storedvalue.AutoloadStatus;

import java.util.List;

/**
 * Updates the source's current autoload (amount, balance threshold, status) on the server: the first
 * that the server lists for the source, as DeleteAutoloadUseCase deletes it.
 */
public class UpdateAutoloadUseCase {

    private final AutoloadsHttpJobs autoloadsHttpJobs;

    public UpdateAutoloadUseCase(final AutoloadsHttpJobs autoloadsHttpJobs) {
        this.autoloadsHttpJobs = autoloadsHttpJobs;
    }

    public JobResult<Autoload> updateAutoload(final String sourceId, final long autoloadAmount, final long balanceAmount, final AutoloadStatus autoloadStatus) {
        final JobResult<GetAutoloadsResponse> autoloads = autoloadsHttpJobs.getAutoloads(sourceId);
        // A failed listing stops here with its failure, so no update is sent.
        if (autoloads.hasFailed()) {
            return JobResult.failureResult(autoloads.getFailure());
        }
        final List<AutoloadInternal> listed = autoloads.getSuccess().getAutoloads();
        // A null or empty list means there is no autoload to change: the result is a success
        // holding null, and no update call is made.
        if (listed == null || listed.isEmpty()) {
            return JobResult.successResult(null);
        }
        // Only the first entry counts: a list [A, B] sends the update for A's id alone and leaves
        // B untouched.
        final JobResult<AutoloadInternal> updated = autoloadsHttpJobs.updateAutoload(sourceId, listed.get(0).getSvaAutoloadId(),
                new AutoloadUpdateRequestBody(autoloadAmount, balanceAmount, autoloadStatus));
        // A successful update yields a new Autoload; a failed one passes its failure on.
        return updated.hasFailed() ? JobResult.failureResult(updated.getFailure()) : JobResult.successResult(new Autoload());
    }
}
