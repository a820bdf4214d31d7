/*
 * Both public methods build a different details object and share one private step. That step sends
 * a zero-amount payment to "/zero-value-transactions" through the payment job, and its success
 * carries no value.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentHttpJob;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves a card, or sets the autoload's payment card, through a zero-value transaction on the server:
 * the card is checked by a payment of nothing.
 */
public class ZeroValueTransactionsUseCase {

    private final PaymentHttpJob paymentHttpJob;

    public ZeroValueTransactionsUseCase(final PaymentHttpJob paymentHttpJob) {
        this.paymentHttpJob = paymentHttpJob;
    }

    public JobResult<Void> saveCard(final String reference, final PaymentData paymentData) {
        try {
            // The details hold only the reference. A JSONException while building them becomes a
            // JsonError failure, and no payment is sent.
            return zeroValueTransaction(new JSONObject().put("reference", reference), paymentData);
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }

    public JobResult<Void> updateAutoloadPaymentCard(final String sourceId, final String sessionId, final PaymentData paymentData) {
        try {
            // Here the details hold the source id and session id; unlike the 3DS use case, no
            // tokenization types are sent.
            return zeroValueTransaction(new JSONObject().put("sourceId", sourceId).put("sessionId", sessionId), paymentData);
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }

    private JobResult<Void> zeroValueTransaction(final JSONObject details, final PaymentData paymentData) {
        final JobResult<JSONObject> result = paymentHttpJob.pay("/zero-value-transactions", 0L, paymentData, details);
        // The payment's JSON body is not read: success maps to a null Void result, and a failure
        // is passed on.
        return result.hasFailed() ? JobResult.failureResult(result.getFailure()) : JobResult.successResult(null);
    }
}
