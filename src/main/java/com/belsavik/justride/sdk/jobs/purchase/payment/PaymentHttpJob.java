package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.ThreeDS1Challenge;
import com.belsavik.justride.sdk.internal.models.purchase.SavedCardPaymentData;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a payment (an order's, a top-up's, a card check's) to the brand's v4 API with a purchase
 * token: the details the caller gives, the amount, the receipt's email address and, for a new or
 * saved card, the card as the purchase requests carry it. Answers the server's reply as JSON; a
 * payment the server declines fails with its status.
 */
public class PaymentHttpJob {

    private final TypedJustrideV4HttpJob typedJustrideV4HttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final PaymentDataFactory paymentDataFactory;
    private final JsonConverter jsonConverter;

    public PaymentHttpJob(final TypedJustrideV4HttpJob typedJustrideV4HttpJob,
                          final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
                          final PaymentDataFactory paymentDataFactory, final JsonConverter jsonConverter) {
        this.typedJustrideV4HttpJob = typedJustrideV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.paymentDataFactory = paymentDataFactory;
        this.jsonConverter = jsonConverter;
    }

    public JobResult<JSONObject> pay(final String path, final Long amount, final PaymentData paymentData,
                                     final JSONObject details) {
        try {
            final JSONObject body = details == null ? new JSONObject() : details;
            if (amount != null) {
                body.put("amount", amount.longValue());
            }
            if (paymentData != null) {
                body.putOpt("emailAddress", paymentData.getEmailAddress());
                if (paymentData instanceof NewCardPaymentData || paymentData instanceof SavedCardPaymentData) {
                    body.put("payment", new JSONObject(jsonConverter.convert(
                            paymentDataFactory.convertCardPaymentDataToPaymentModel(paymentData))));
                }
            }
            final JobResult<String> result = typedJustrideV4HttpJob.execute(HttpMethod.POST, path,
                    Collections.emptyMap(), body, edgeAuthenticationTokenRepository.getMPGToken(), String.class);
            if (result.hasFailed()) {
                return JobResult.failureResult(result.getFailure());
            }
            return JobResult.successResult(result.getSuccess().isEmpty() ? new JSONObject() : new JSONObject(result.getSuccess()));
        } catch (final JSONException | PaymentDataException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }

    /** The 3DS 1 challenge a payment's answer asks the rider to complete, if any. */
    public static ThreeDS1Challenge threeDS1Challenge(final JSONObject answer) {
        final JSONObject challenge = answer.optJSONObject("threeDS1Challenge");
        return challenge == null ? null : new ThreeDS1Challenge(challenge.optString("url", null),
                challenge.optString("paReq", null), challenge.optString("md", null),
                challenge.optString("termUrl", null), challenge.optString("html", null));
    }
}
