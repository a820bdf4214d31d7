package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.state.TopUpInfoCache;

/**
 * Asks the server for a new top-up request of the account's stored value and keeps it for the
 * payment steps.
 */
public class GetTopUpInfoInternalJob {

    private final AccountApiHttpJob accountApiHttpJob;
    private final TopUpInfoCache topUpInfoCache;

    public GetTopUpInfoInternalJob(final AccountApiHttpJob accountApiHttpJob, final TopUpInfoCache topUpInfoCache) {
        this.accountApiHttpJob = accountApiHttpJob;
        this.topUpInfoCache = topUpInfoCache;
    }

    public JobResult<TopUpInfoInternal> getTopUpInfoInternal() {
        final JobResult<TopUpInfoInternal> result = accountApiHttpJob.execute(HttpMethod.POST, "/stored-value/top-up-requests",
                null, TopUpInfoInternal.class);
        if (result.hasFailed()) {
            return PurchaseError.errorAsFailureResult(result.getFailure());
        }
        topUpInfoCache.addTopUpInfoInternal(result.getSuccess());
        return result;
    }
}
