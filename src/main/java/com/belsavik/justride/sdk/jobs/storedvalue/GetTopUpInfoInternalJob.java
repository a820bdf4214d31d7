package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.state.TopUpInfoCache;

/**
 * Asks the server for a new top-up request and keeps it for the payment steps. The request goes
 * to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetTopUpInfoInternalJob {

    private final TopUpInfoCache topUpInfoCache;

    public GetTopUpInfoInternalJob(final TopUpInfoCache topUpInfoCache) {
        this.topUpInfoCache = topUpInfoCache;
    }

    public JobResult<TopUpInfoInternal> getTopUpInfoInternal() {
        final JobResult<TopUpInfoInternal> result = new UnreachableServerJob<TopUpInfoInternal>().execute();
        if (result.hasFailed()) {
            return PurchaseError.errorAsFailureResult(result.getFailure());
        }
        topUpInfoCache.addTopUpInfoInternal(result.getSuccess());
        return result;
    }
}
