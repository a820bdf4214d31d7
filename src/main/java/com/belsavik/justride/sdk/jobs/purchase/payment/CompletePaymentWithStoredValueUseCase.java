/*
 * Pays a finalised order from stored value by posting only the details to the order's
 * stored-value-payments path. No amount and no payment data are passed, so no email address or
 * card goes into the body.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.StoredValuePaymentResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays a finalised order from the account's stored value on the server.
 */
public class CompletePaymentWithStoredValueUseCase {

    private final PaymentHttpJob paymentHttpJob;

    public CompletePaymentWithStoredValueUseCase(final PaymentHttpJob paymentHttpJob) {
        this.paymentHttpJob = paymentHttpJob;
    }

    public JobResult<StoredValuePaymentResponse> completePaymentWithStoredValue(final String finalisedOrderId, final PurchaseOptions purchaseOptions) {
        final JSONObject details = new JSONObject();
        try {
            // The effective purchase date is optional; when it is set, it goes in as the number
            // its getTime() returns.
            if (purchaseOptions.getEffectivePurchaseDate() != null) {
                details.put("effectivePurchaseDate", purchaseOptions.getEffectivePurchaseDate().getTime());
            }
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        final JobResult<JSONObject> result = paymentHttpJob.pay("/orders/" + finalisedOrderId + "/stored-value-payments", null, null, details);
        // Success carries an empty StoredValuePaymentResponse, and the server's JSON answer is not
        // read.
        return result.hasFailed() ? JobResult.failureResult(result.getFailure()) : JobResult.successResult(new StoredValuePaymentResponse());
    }
}
