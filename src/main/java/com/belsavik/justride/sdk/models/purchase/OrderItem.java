/*
 * Immutable: the three values are stored as given and returned as they are. The constructor checks
 * nothing, so any of them may be null.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.io.Serializable;

/**
 * One product line of a payment request: the product and how many of it.
 */
public class OrderItem implements Serializable {

    private final String productReference;
    private final String journeyId;
    /**
     * A boxed Integer, so it may be null. Unboxing a null into an int throws NullPointerException.
     */
    private final Integer quantity;

    public OrderItem(final String productReference,
            final String journeyId,
            final Integer quantity) {
        this.productReference = productReference;
        this.journeyId = journeyId;
        this.quantity = quantity;
    }

    public String getProductReference() {
        return productReference;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
