package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Marks an order's purchase as successful on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class MarkPurchaseAsSuccessfulUseCase {

    public JobResult<Void> markPurchaseAsSuccessful(final String orderId, final boolean option) {
        return new UnreachableServerJob<Void>().execute();
    }
}
