/*
 * Describes one order line after a promotion check. It keeps the product and journey references,
 * the subtotal and quantity before and after the promotion, and the list of codes applied to that
 * line. The class stores these values as given and computes nothing from them, so any link between
 * the before and after values must come from whoever builds the object. Each PromotionAppliedCode
 * in the list carries its own discount amount.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

public class PromotionValidationItem {
    private final String productRef;
    private final String journeyRef;
    /**
     * Neither the price pair nor the quantity pair is checked against the other within this class.
     */
    private final Price initialSubtotalPrice;
    private final Price subtotalPriceAfterPromotion;
    private final Integer initialQuantity;
    private final Integer quantityAfterPromotion;
    private final List<PromotionAppliedCode> appliedCodes;

    public PromotionValidationItem(
            String productRef,
            String journeyRef,
            Price initialSubtotalPrice,
            Price subtotalPriceAfterPromotion,
            Integer initialQuantity,
            Integer quantityAfterPromotion,
            List<PromotionAppliedCode> appliedCodes
    ) {
        this.productRef = productRef;
        this.journeyRef = journeyRef;
        this.initialSubtotalPrice = initialSubtotalPrice;
        this.subtotalPriceAfterPromotion = subtotalPriceAfterPromotion;
        this.initialQuantity = initialQuantity;
        this.quantityAfterPromotion = quantityAfterPromotion;
        // The list reference is stored as passed, so if the caller later changes a mutable list,
        // equality and hashing change with it.
        this.appliedCodes = appliedCodes;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PromotionValidationItem that = (PromotionValidationItem) o;
        // All seven fields must be equal. appliedCodes is compared element by element in order,
        // using PromotionAppliedCode.equals.
        return Objects.equals(productRef, that.productRef)
                && Objects.equals(journeyRef, that.journeyRef)
                && Objects.equals(initialSubtotalPrice, that.initialSubtotalPrice)
                && Objects.equals(subtotalPriceAfterPromotion, that.subtotalPriceAfterPromotion)
                && Objects.equals(initialQuantity, that.initialQuantity)
                && Objects.equals(quantityAfterPromotion, that.quantityAfterPromotion)
                && Objects.equals(appliedCodes, that.appliedCodes);
    }

    public List<PromotionAppliedCode> getAppliedCodes() {
        return appliedCodes;
    }

    public Integer getInitialQuantity() {
        return initialQuantity;
    }

    public Price getInitialSubtotalPrice() {
        return initialSubtotalPrice;
    }

    public String getJourneyRef() {
        return journeyRef;
    }

    public String getProductRef() {
        return productRef;
    }

    public Integer getQuantityAfterPromotion() {
        return quantityAfterPromotion;
    }

    public Price getSubtotalPriceAfterPromotion() {
        return subtotalPriceAfterPromotion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                productRef,
                journeyRef,
                initialSubtotalPrice,
                subtotalPriceAfterPromotion,
                initialQuantity,
                quantityAfterPromotion,
                appliedCodes
        );
    }
}
