/*
 * Carries one outgoing purchase for the v1 endpoint: the total amount, a description, the Payment
 * entries, the products, a request reference and the user identity, plus five optional strings for
 * promotion validation, an ABT travel token, a multi-leg journey and the previous and next
 * transfer agencies. The short constructor leaves those five fields null, and the long one sets
 * every field. All fields are final, so the object never changes after construction, but the
 * payments list is stored as given.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;

/**
 * Value holder for an outgoing purchase to the purchase endpoint v1.
 */
public class PurchaseRequestV1 {
    /**
     * The total is a Price, while each Payment carries its own Integer amount, and nothing here
     * checks that the payments add up to this total.
     */
    private final Price amount;
    private final String description;
    /**
     * This list is stored and returned as the caller's own reference. Each entry holds either a
     * new card or a saved card.
     */
    private final List<Payment> payments;
    private final PaymentProducts products;
    private final String requestReference;
    private final UserIdentity userIdentity;
    private final String promotionValidationKey;
    private final String abtTravelTokenId;
    private final String multiLegJourneyId;
    private final String previousTransferAgencyId;
    private final String nextTransferAgencyId;

    /**
     * Use this constructor when there is no promotion or journey data. It gives the same result as
     * calling the long constructor with null for the last five arguments.
     */
    public PurchaseRequestV1(final Price amount,
                             final String description,
                             final List<Payment> payments,
                             final PaymentProducts products,
                             final String requestReference,
                             final UserIdentity userIdentity) {
        this.amount = amount;
        this.description = description;
        this.payments = payments;
        this.products = products;
        this.requestReference = requestReference;
        this.userIdentity = userIdentity;
        // These explicit null assignments are required because Java demands that every final field
        // be assigned exactly once in each constructor.
        this.promotionValidationKey = null;
        this.abtTravelTokenId = null;
        this.multiLegJourneyId = null;
        this.previousTransferAgencyId = null;
        this.nextTransferAgencyId = null;
    }

    /**
     * In this constructor the five trailing String parameters have the same type, so the compiler
     * cannot catch swapped arguments. Their order must match the declaration, and any of them may
     * be null.
     */
    public PurchaseRequestV1(final Price amount,
                             final String description,
                             final List<Payment> payments,
                             final PaymentProducts products,
                             final String requestReference,
                             final UserIdentity userIdentity,
                             final String promotionValidationKey,
                             final String abtTravelTokenId,
                             final String multiLegJourneyId,
                             final String previousTransferAgencyId,
                             final String nextTransferAgencyId) {
        this.amount = amount;
        this.description = description;
        this.payments = payments;
        this.products = products;
        this.requestReference = requestReference;
        this.userIdentity = userIdentity;
        this.promotionValidationKey = promotionValidationKey;
        this.abtTravelTokenId = abtTravelTokenId;
        this.multiLegJourneyId = multiLegJourneyId;
        this.previousTransferAgencyId = previousTransferAgencyId;
        this.nextTransferAgencyId = nextTransferAgencyId;
    }

    public Price getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public PaymentProducts getProducts() {
        return products;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    /**
     * This returns null when the object was built with the short constructor.
     */
    public String getPromotionValidationKey() {
        return promotionValidationKey;
    }

    public String getAbtTravelTokenId() {
        return abtTravelTokenId;
    }

    public String getMultiLegJourneyId() {
        return multiLegJourneyId;
    }

    public String getPreviousTransferAgencyId() {
        return previousTransferAgencyId;
    }

    public String getNextTransferAgencyId() {
        return nextTransferAgencyId;
    }
}
