/*
 * Builds a details object of source id, session id and tokenization types, and runs a zero-amount
 * payment through the payment job at "/zero-value-transactions". The success body then goes
 * through PaymentHttpJob.threeDS1Challenge and is wrapped in a Challenge3DSResponse.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentHttpJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.Challenge3DSResponse;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the autoload's payment card through a zero-value transaction with 3DS on the server, naming
 * the card tokenization types the rider's device supports.
 */
public class ZeroValueTransactions3DSUseCase {

    private final PaymentHttpJob paymentHttpJob;

    public ZeroValueTransactions3DSUseCase(final PaymentHttpJob paymentHttpJob) {
        this.paymentHttpJob = paymentHttpJob;
    }

    public JobResult<Challenge3DSResponse> updateAutoloadPaymentCard(final String sourceId, final String sessionId, final PaymentData paymentData, final List<String> tokenizationTypes) {
        final JSONObject details;
        try {
            // The tokenization types go in as a JSON array, e.g. ["A","B"]. Building the object
            // can throw JSONException, which becomes a JsonError failure before any payment is
            // tried.
            details = new JSONObject().put("sourceId", sourceId).put("sessionId", sessionId)
                    .put("tokenizationTypes", new JSONArray(tokenizationTypes));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        // The amount passed is always 0L; only the card data and the details vary between calls.
        final JobResult<JSONObject> result = paymentHttpJob.pay("/zero-value-transactions", 0L, paymentData, details);
        return result.hasFailed() ? JobResult.failureResult(result.getFailure()) : JobResult.successResult(new Challenge3DSResponse(PaymentHttpJob.threeDS1Challenge(result.getSuccess())));
    }
}
