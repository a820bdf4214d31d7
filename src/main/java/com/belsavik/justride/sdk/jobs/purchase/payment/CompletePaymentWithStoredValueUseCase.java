package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.StoredValuePaymentResponse;

/**
 * Pays a finalised order from the account's stored value on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class CompletePaymentWithStoredValueUseCase {

    public JobResult<StoredValuePaymentResponse> completePaymentWithStoredValue(final String finalisedOrderId, final PurchaseOptions purchaseOptions) {
        return new UnreachableServerJob<StoredValuePaymentResponse>().execute();
    }
}
