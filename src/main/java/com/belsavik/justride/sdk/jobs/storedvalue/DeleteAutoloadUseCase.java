package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.aeg.AutoloadsHttpJobs;

import java.util.List;

/**
 * Deletes the source's current autoload on the server: the first that the server lists for the
 * source (the stored value account); a source without one has nothing to delete.
 */
public class DeleteAutoloadUseCase {

    private final AutoloadsHttpJobs autoloadsHttpJobs;

    public DeleteAutoloadUseCase(final AutoloadsHttpJobs autoloadsHttpJobs) {
        this.autoloadsHttpJobs = autoloadsHttpJobs;
    }

    public JobResult<Void> deleteAutoload(final String sourceId) {
        final JobResult<GetAutoloadsResponse> autoloads = autoloadsHttpJobs.getAutoloads(sourceId);
        if (autoloads.hasFailed()) {
            return new JobResult<>(null, autoloads.getFailure());
        }
        final List<AutoloadInternal> listed = autoloads.getSuccess().getAutoloads();
        if (listed == null || listed.isEmpty()) {
            return new JobResult<>(null, null);
        }
        return autoloadsHttpJobs.deleteAutoload(sourceId, listed.get(0).getSvaAutoloadId());
    }
}
