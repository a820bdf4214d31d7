/*
 * Pays a top-up request by sending the save-card and autoload flags, the amount and the payment
 * data through PaymentHttpJob to the request's payments path, then mapping the JSON answer to a
 * TopUpResponse. Apart from the path and the response type, it matches Complete3DSTopUpUseCase.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentHttpJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.justride.sdk.models.storedvalue.TopUpResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays a top-up request on the server with the rider's payment data; the server's answer names the
 * outcome and the purchase (or a 3DS 1 challenge to complete).
 */
public class CompleteTopUpUseCase {

    private final PaymentHttpJob paymentHttpJob;

    public CompleteTopUpUseCase(final PaymentHttpJob paymentHttpJob) {
        this.paymentHttpJob = paymentHttpJob;
    }

    public JobResult<TopUpResponse> completeTopUp(final String topUpRequestId, final PaymentData paymentData, final long topUpAmount, final TopUpOptions topUpOptions) {
        final JSONObject details;
        try {
            // Both flags are always sent, including when they are false.
            details = new JSONObject().put("saveCard", topUpOptions.isSaveCard()).put("enableAutoload", topUpOptions.isEnableAutoload());
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        // The long amount is boxed to a non-null Long, so the body always carries it; only
        // new-card or saved-card data adds a card to the body.
        final JobResult<JSONObject> result = paymentHttpJob.pay("/top-up-requests/" + topUpRequestId + "/payments",
                topUpAmount, paymentData, details);
        if (result.hasFailed()) {
            // A failure of the request, or of building its body, is passed on unchanged.
            return JobResult.failureResult(result.getFailure());
        }
        final JSONObject answer = result.getSuccess();
        // Fields the answer lacks become null, and the challenge is null when the answer has no
        // threeDS1Challenge object; an empty reply body leaves all of them null.
        return JobResult.successResult(new TopUpResponse(answer.optString("outcome", null), answer.optString("purchaseId", null),
                answer.optString("merchantReference", null), PaymentHttpJob.threeDS1Challenge(answer)));
    }
}
