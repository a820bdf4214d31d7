/*
 * Immutable authorisation request with two constructors for two flows. One sets the promotion
 * validation key and leaves the description null. The other sets the description and leaves the
 * key null, so at most one of the two is ever non-null. Each getter returns the stored reference
 * unchanged.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;

/**
 * The authorisation part of a 3DS purchase or top-up: the amount, the payments (transactions), the
 * request reference, the rider's identity, a description of the order and the promotion
 * validation key when a promotion applies. Any field may be null.
 */
public class Auth3DSRequest {

    private final Price amount;
    private final List<Payment> transactions;
    private final String requestReference;
    private final UserIdentity userIdentity;
    private final String promotionValidationKey;
    private final String description;

    /**
     * This is the promotion flow, with arguments in the order amount, transactions, reference,
     * identity, then key.
     */
    public Auth3DSRequest(final Price amount,
                          final List<Payment> transactions,
                          final String requestReference,
                          final UserIdentity userIdentity,
                          final String promotionValidationKey) {
        this.amount = amount;
        // The list is stored as passed, so later changes to the caller's list show through
        // getTransactions.
        this.transactions = transactions;
        this.requestReference = requestReference;
        this.userIdentity = userIdentity;
        this.promotionValidationKey = promotionValidationKey;
        this.description = null;
    }

    /**
     * Java tells the constructors apart only by their argument order: (Price, List, String,
     * UserIdentity, String) here is the other constructor, while (Price, String, List, String,
     * UserIdentity) is this one. Putting the reference before the transactions picks this one.
     */
    public Auth3DSRequest(final Price amount,
                          final String requestReference,
                          final List<Payment> transactions,
                          final String description,
                          final UserIdentity userIdentity) {
        this.amount = amount;
        this.transactions = transactions;
        this.requestReference = requestReference;
        this.userIdentity = userIdentity;
        this.promotionValidationKey = null;
        this.description = description;
    }

    public Price getAmount() {
        return amount;
    }

    public List<Payment> getTransactions() {
        return transactions;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public String getPromotionValidationKey() {
        return promotionValidationKey;
    }

    public String getDescription() {
        return description;
    }
}
