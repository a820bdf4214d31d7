/*
 * Immutable holder of one payment request. The constructor stores the four parts as given, and
 * each getter returns the same reference. Nothing here checks, copies or defaults a value.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.models.ticket.Price;
import java.io.Serializable;

/**
 * What an external payment pays for: who pays, the request's reference, the amount and the products.
 */
public class ExternalPaymentRequestBody implements Serializable {

    private final UserIdentity userIdentity;
    private final String requestReference;
    private final Price amount;
    private final PaymentProducts products;

    /**
     * Accepts null for any argument. A null is kept and comes back unchanged from its getter, so
     * callers that build the request body must check what they need.
     */
    public ExternalPaymentRequestBody(final UserIdentity userIdentity,
            final String requestReference,
            final Price amount,
            final PaymentProducts products) {
        this.userIdentity = userIdentity;
        this.requestReference = requestReference;
        this.amount = amount;
        this.products = products;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public Price getAmount() {
        return amount;
    }

    public PaymentProducts getProducts() {
        return products;
    }
}
