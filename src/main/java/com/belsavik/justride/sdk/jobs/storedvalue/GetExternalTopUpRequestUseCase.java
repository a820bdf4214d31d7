package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.storedvalue.ExternalTopUpRequest;

/**
 * Asks the server for an external top-up request of an amount. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetExternalTopUpRequestUseCase {

    public JobResult<ExternalTopUpRequest> getExternalTopUpRequest(final String sourceId, final long amount) {
        return new UnreachableServerJob<ExternalTopUpRequest>().execute();
    }
}
