/*
 * One line of a promotion validation order: a product reference, a journey reference and a
 * quantity, compared by all three.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.Objects;

public class PromotionValidationOrderItem{
    private final String productRef;
    private final String journeyRef;
    /**
     * The quantity is boxed, so a null is kept, and nothing in this class checks that the value is
     * positive.
     */
    private final Integer quantity;

    /**
     * The first parameter is named product but fills productRef, so callers pass the reference
     * string, not a Product object.
     */
    public PromotionValidationOrderItem(
            final String product,
            final String journeyRef,
            final Integer quantity
    ) {
        productRef = product;
        this.journeyRef = journeyRef;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PromotionValidationOrderItem that = (PromotionValidationOrderItem) o;
        return Objects.equals(productRef, that.productRef)
                && Objects.equals(journeyRef, that.journeyRef)
                && Objects.equals(quantity, that.quantity);
    }

    public String getJourneyRef() {
        return journeyRef;
    }

    public String getProductRef() {
        return productRef;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productRef, journeyRef, quantity);
    }
}
