package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.TopUp3DSResponse;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;

/**
 * Pays a top-up request with 3DS on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class Complete3DSTopUpUseCase {

    public JobResult<TopUp3DSResponse> completeTopUp(final String topUpRequestId, final PaymentData paymentData, final long topUpAmount, final TopUpOptions topUpOptions) {
        return new UnreachableServerJob<TopUp3DSResponse>().execute();
    }
}
