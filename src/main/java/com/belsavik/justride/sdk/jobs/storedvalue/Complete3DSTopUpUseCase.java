/*
 * Pays a top-up request with 3DS. It builds details from the top-up options, posts them with the
 * amount and payment data through PaymentHttpJob to the request's 3ds-payments path, and maps the
 * JSON answer to a TopUp3DSResponse.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentHttpJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.TopUp3DSResponse;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays a top-up request with 3DS on the server with the rider's payment data.
 */
public class Complete3DSTopUpUseCase {

    private final PaymentHttpJob paymentHttpJob;

    public Complete3DSTopUpUseCase(final PaymentHttpJob paymentHttpJob) {
        this.paymentHttpJob = paymentHttpJob;
    }

    public JobResult<TopUp3DSResponse> completeTopUp(final String topUpRequestId, final PaymentData paymentData, final long topUpAmount, final TopUpOptions topUpOptions) {
        final JSONObject details;
        try {
            // Both flags are always sent, including when they are false.
            details = new JSONObject().put("saveCard", topUpOptions.isSaveCard()).put("enableAutoload", topUpOptions.isEnableAutoload());
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        // The long amount is boxed to a non-null Long, so the body always carries it; new-card or
        // saved-card data also adds the card, and any payment data adds its email address.
        final JobResult<JSONObject> result = paymentHttpJob.pay("/top-up-requests/" + topUpRequestId + "/3ds-payments",
                topUpAmount, paymentData, details);
        // A failure of the request, or of building its body, is passed on unchanged.
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        final JSONObject answer = result.getSuccess();
        // Fields the answer lacks become null, and the challenge is null when the answer has no
        // threeDS1Challenge object.
        return JobResult.successResult(new TopUp3DSResponse(answer.optString("outcome", null), answer.optString("purchaseId", null),
                answer.optString("merchantReference", null), PaymentHttpJob.threeDS1Challenge(answer)));
    }
}
