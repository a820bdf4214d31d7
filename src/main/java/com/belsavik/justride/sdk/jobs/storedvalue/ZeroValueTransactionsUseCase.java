package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;

/**
 * Saves a card, or sets the autoload's payment card, through a zero-value transaction on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class ZeroValueTransactionsUseCase {

    public JobResult<Void> saveCard(final String reference, final PaymentData paymentData) {
        return new UnreachableServerJob<Void>().execute();
    }

    public JobResult<Void> updateAutoloadPaymentCard(final String sourceId, final String sessionId, final PaymentData paymentData) {
        return new UnreachableServerJob<Void>().execute();
    }
}
