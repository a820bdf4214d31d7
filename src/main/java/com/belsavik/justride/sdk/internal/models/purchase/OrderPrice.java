/*
 * Immutable pair of Price values compared by content, so two OrderPrice objects with equal prices
 * are equal and share a hash code.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Objects;

/**
 * An order's price before and after promotions.
 */
public class OrderPrice {

    private final Price initial;
    private final Price afterPromotion;

    public OrderPrice(final Price initial, final Price afterPromotion) {
        this.initial = initial;
        this.afterPromotion = afterPromotion;
    }

    public Price getInitial() {
        return initial;
    }

    public Price getAfterPromotion() {
        return afterPromotion;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OrderPrice that = (OrderPrice) o;
        // Objects.equals treats two nulls as equal, so two missing after-promotion prices match,
        // and Price's own equals decides the rest.
        return Objects.equals(initial, that.initial) && Objects.equals(afterPromotion, that.afterPromotion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initial, afterPromotion);
    }
}
