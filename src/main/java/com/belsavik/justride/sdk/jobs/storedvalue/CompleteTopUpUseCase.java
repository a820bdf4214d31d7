package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.justride.sdk.models.storedvalue.TopUpResponse;

/**
 * Pays a top-up request on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class CompleteTopUpUseCase {

    public JobResult<TopUpResponse> completeTopUp(final String topUpRequestId, final PaymentData paymentData, final long topUpAmount, final TopUpOptions topUpOptions) {
        return new UnreachableServerJob<TopUpResponse>().execute();
    }
}
