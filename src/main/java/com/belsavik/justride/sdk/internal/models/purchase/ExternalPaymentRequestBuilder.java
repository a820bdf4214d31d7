/*
 * Collects the parts of an external payment request through chained setters and assembles them
 * into an ExternalPaymentRequest in build. Setters may be called in any order and repeatedly, with
 * the last value winning. build reads whatever fields are set at that moment and passes any unset
 * ones on as null. setProducts and setUserIdentity take raw values and wrap them in their model
 * objects, while equals and hashCode compare builders by the six collected fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequestBody;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

/**
 * Builder for {@link ExternalPaymentRequest}.
 */
public class ExternalPaymentRequestBuilder {

    private Price amount;
    private PaymentProducts products;
    private String requestReference;
    private UserIdentity userIdentity;
    private String fullBrandId;
    private String paymentAuthorisationToken;

    /**
     * Four fields go into the nested request body, while the brand id and authorisation token sit
     * beside it on the outer request; nothing is validated, so a builder with no setters called
     * yields a request built from nulls.
     */
    public ExternalPaymentRequest build() {
        return new ExternalPaymentRequest(
          new ExternalPaymentRequestBody(
            userIdentity,
            requestReference,
            amount,
            products
          ),
          fullBrandId,
          paymentAuthorisationToken
        );
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Requires the exact same class, so an instance of a subclass never equals a plain
        // builder.
        if (object == null || !ExternalPaymentRequestBuilder.class.equals(object.getClass())) {
            return false;
        }

        ExternalPaymentRequestBuilder that = (ExternalPaymentRequestBuilder) object;

        return Objects.equals(this.amount, that.amount)
                && Objects.equals(this.products, that.products)
                && Objects.equals(this.requestReference, that.requestReference)
                && Objects.equals(this.userIdentity, that.userIdentity)
                && Objects.equals(this.fullBrandId, that.fullBrandId)
                && Objects.equals(this.paymentAuthorisationToken, that.paymentAuthorisationToken);
    }

    /**
     * Hashes the same six fields that equals compares, and the result changes as setters run, so a
     * builder should not be mutated while it is held as a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(amount, products, requestReference, userIdentity,
                fullBrandId, paymentAuthorisationToken);
    }

    public ExternalPaymentRequestBuilder setAmount(Price amount) {
        this.amount = amount;
        return this;
    }

    public ExternalPaymentRequestBuilder setFullBrandId(String fullBrandId) {
        this.fullBrandId = fullBrandId;
        return this;
    }

    public ExternalPaymentRequestBuilder setPaymentAuthorisationToken(String paymentAuthorisationToken) {
        this.paymentAuthorisationToken = paymentAuthorisationToken;
        return this;
    }

    public ExternalPaymentRequestBuilder setProducts(
            Integer backOfficeProductId,
            Integer financialProductId,
            List<LineItem> lineItems,
            String deviceChannel
    ) {
        // Line items are converted to the order-item form through a fresh OrderItemListFactory on
        // every call, and the fifth product argument is always passed as null here.
        this.products = new PaymentProducts(
                backOfficeProductId,
                financialProductId,
                new OrderItemListFactory().create(lineItems),
                deviceChannel,
                null
        );
        return this;
    }

    public ExternalPaymentRequestBuilder setRequestReference(String requestReference) {
        this.requestReference = requestReference;
        return this;
    }

    public ExternalPaymentRequestBuilder setUserIdentity(String accountReference, String alias) {
        this.userIdentity = new UserIdentity(accountReference, alias);
        return this;
    }
}
