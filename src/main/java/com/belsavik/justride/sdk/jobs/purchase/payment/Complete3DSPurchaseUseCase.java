package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;

/**
 * Completes a finalised order's payment with 3DS session data on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class Complete3DSPurchaseUseCase {

    public JobResult<PaymentResponse> complete3DSPurchase(final String finalisedOrderId, final PaymentData threeDSSessionData, final PurchaseOptions purchaseOptions) {
        return new UnreachableServerJob<PaymentResponse>().execute();
    }
}
