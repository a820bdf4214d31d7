package com.belsavik.justride.sdk.models.purchase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment data from Google Pay: the payment token of the payment method Google Pay returned and
 * the payer's email address. Built from Google Pay's payment data JSON with {@link #fromPaymentData}.
 */
public class GooglePayPaymentData implements PaymentData {

    private final String token;
    private final String emailAddress;

    public GooglePayPaymentData(final String token, final String emailAddress) {
        this.token = token;
        this.emailAddress = emailAddress;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Reads the payment method's tokenization token and the email address (present only when the
     * request asked for it) from Google Pay's payment data JSON; malformed JSON or a missing token
     * throws JSONException.
     */
    public static GooglePayPaymentData fromPaymentData(final String paymentDataJson) throws JSONException {
        final JSONObject paymentData = new JSONObject(paymentDataJson);
        final String token = paymentData.getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token");
        final String emailAddress = paymentData.isNull("email") ? null : paymentData.getString("email");
        return new GooglePayPaymentData(token, emailAddress);
    }
}
