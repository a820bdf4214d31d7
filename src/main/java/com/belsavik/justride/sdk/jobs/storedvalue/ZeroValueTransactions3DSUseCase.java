package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.Challenge3DSResponse;

import java.util.List;

/**
 * Sets the autoload's payment card through a zero-value transaction with 3DS on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class ZeroValueTransactions3DSUseCase {

    public JobResult<Challenge3DSResponse> updateAutoloadPaymentCard(final String sourceId, final String sessionId, final PaymentData paymentData, final List<String> tokenizationTypes) {
        return new UnreachableServerJob<Challenge3DSResponse>().execute();
    }
}
