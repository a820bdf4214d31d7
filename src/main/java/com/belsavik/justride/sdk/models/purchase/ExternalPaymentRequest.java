package com.belsavik.justride.sdk.models.purchase;

import java.io.Serializable;

/**
 * A payment to be made outside the SDK, such as by the brand's own payment page, and the token that authorises it.
 */
public class ExternalPaymentRequest implements Serializable {

    private final ExternalPaymentRequestBody body;
    private final String fullBrandId;
    private final String paymentAuthorisationToken;

    public ExternalPaymentRequest(final ExternalPaymentRequestBody body,
            final String fullBrandId,
            final String paymentAuthorisationToken) {
        this.body = body;
        this.fullBrandId = fullBrandId;
        this.paymentAuthorisationToken = paymentAuthorisationToken;
    }

    public ExternalPaymentRequestBody getBody() {
        return body;
    }

    public String getFullBrandId() {
        return fullBrandId;
    }

    public String getPaymentAuthorisationToken() {
        return paymentAuthorisationToken;
    }
}
