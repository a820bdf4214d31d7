/*
 * Collects the parts of an external payment one setter at a time and assembles them in build. Each
 * setter returns the builder for chaining, and a repeated call overwrites the earlier value. build
 * nests the identity, reference, amount and products in an ExternalPaymentRequestBody. It then
 * wraps that body with the brand id and authorisation token in an ExternalPaymentRequest. No
 * setter is required before build, and any field left unset is passed on as null.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

/**
 * Builder for ExternalPaymentRequest.
 */
public class ExternalPaymentRequestBuilder {

    private Price amount;
    private PaymentProducts products;
    private String requestReference;
    private UserIdentity userIdentity;
    private String fullBrandId;
    private String paymentAuthorisationToken;

    public ExternalPaymentRequestBuilder setAmount(final Price amount) {
        this.amount = amount;
        return this;
    }

    /**
     * The LineItem list is turned into order items by OrderItemListFactory at call time, so the
     * builder keeps only the converted PaymentProducts. Its fifth argument is always null here.
     */
    public ExternalPaymentRequestBuilder setProducts(final Integer merchantId,
                                                     final Integer schemeId,
                                                     final List<LineItem> purchaseProducts,
                                                     final String externalReference) {

        this.products = new PaymentProducts(merchantId,
                schemeId,
                new OrderItemListFactory().create(purchaseProducts),
                externalReference,
                null);
        return this;
    }

    public ExternalPaymentRequestBuilder setRequestReference(final String reference) {
        this.requestReference = reference;
        return this;
    }

    /**
     * Wraps the id and token in a new UserIdentity at once, replacing any identity set before.
     */
    public ExternalPaymentRequestBuilder setUserIdentity(final String userId, final String token) {
        this.userIdentity = new UserIdentity(userId, token);
        return this;
    }

    public ExternalPaymentRequestBuilder setFullBrandId(final String brandId) {
        this.fullBrandId = brandId;
        return this;
    }

    public ExternalPaymentRequestBuilder setPaymentAuthorisationToken(final String paymentAuthorisationToken) {
        this.paymentAuthorisationToken = paymentAuthorisationToken;
        return this;
    }

    /**
     * Each call creates fresh body and request objects from the current fields, so build can be
     * called again after more setters.
     */
    public ExternalPaymentRequest build() {

        return new ExternalPaymentRequest(
                new ExternalPaymentRequestBody(userIdentity, requestReference, amount, products),
                fullBrandId,
                paymentAuthorisationToken
        );
    }

    /**
     * Compares builder state field by field, so two builders given the same values are equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final ExternalPaymentRequestBuilder that = (ExternalPaymentRequestBuilder) other;

        return Objects.equals(amount, that.amount)
                && Objects.equals(products, that.products)
                && Objects.equals(requestReference, that.requestReference)
                && Objects.equals(userIdentity, that.userIdentity)
                && Objects.equals(fullBrandId, that.fullBrandId)
                && Objects.equals(paymentAuthorisationToken, that.paymentAuthorisationToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, products, requestReference, userIdentity, fullBrandId, paymentAuthorisationToken);
    }
}
