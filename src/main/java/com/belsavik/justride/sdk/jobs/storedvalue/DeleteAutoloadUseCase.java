package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Deletes the account's autoload on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class DeleteAutoloadUseCase {

    public JobResult<Void> deleteAutoload(final String sourceId) {
        return new UnreachableServerJob<Void>().execute();
    }
}
