/*
 * Completes a finalised order's 3DS payment. It builds the request details from the purchase
 * options, posts them through PaymentHttpJob to the order's 3ds-payments path, and maps the JSON
 * answer to a PaymentResponse. No amount is sent, so the body carries the details, the session
 * data's email address and, when that data is new-card or saved-card data, the card.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Completes a finalised order's payment with 3DS session data on the server; the server's answer
 * names the outcome and the purchase (or a 3DS 1 challenge to complete).
 */
public class Complete3DSPurchaseUseCase {

    private final PaymentHttpJob paymentHttpJob;

    public Complete3DSPurchaseUseCase(final PaymentHttpJob paymentHttpJob) {
        this.paymentHttpJob = paymentHttpJob;
    }

    public JobResult<PaymentResponse> complete3DSPurchase(final String finalisedOrderId, final PaymentData threeDSSessionData, final PurchaseOptions purchaseOptions) {
        final JSONObject details = new JSONObject();
        try {
            // The supported versions are sent only when set; otherwise the details stay empty.
            if (purchaseOptions.getSupported3DSVersions() != null) {
                details.put("supported3DSVersions", new JSONArray(purchaseOptions.getSupported3DSVersions()));
            }
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        final JobResult<JSONObject> result = paymentHttpJob.pay("/orders/" + finalisedOrderId + "/3ds-payments", null,
                threeDSSessionData, details);
        // A failure of the request, or of building its body, is passed on unchanged.
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        final JSONObject answer = result.getSuccess();
        // optString with a null default answers null for any field the answer lacks, and an empty
        // reply body becomes an empty object, so then every field and the challenge are null.
        return JobResult.successResult(new PaymentResponse(answer.optString("outcome", null), answer.optString("purchaseId", null),
                answer.optString("merchantReference", null), PaymentHttpJob.threeDS1Challenge(answer)));
    }
}
