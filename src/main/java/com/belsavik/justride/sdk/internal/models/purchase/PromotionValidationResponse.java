/*
 * Carries the result of a promotion check: a key, a list of PromotionValidationCode results, an
 * OrderPrice, and a list of PromotionValidationItem lines with their before and after prices.
 * Equality and hash cover all four fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;

public class PromotionValidationResponse {
    private final String key;
    /**
     * Unlike the Set of codes in the request, this is a List, so duplicates are kept and equality
     * depends on order.
     */
    private final List<PromotionValidationCode> codes;
    private final OrderPrice orderPrice;
    private final List<PromotionValidationItem> items;

    public PromotionValidationResponse(
            String key,
            List<PromotionValidationCode> codes,
            OrderPrice orderPrice,
            List<PromotionValidationItem> items
    ) {
        this.key = key;
        this.codes = codes;
        this.orderPrice = orderPrice;
        this.items = items;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PromotionValidationResponse that = (PromotionValidationResponse) o;
        // All four fields must match, and the orderPrice comparison rests on OrderPrice.equals.
        return Objects.equals(key, that.key)
                && Objects.equals(codes, that.codes)
                && Objects.equals(orderPrice, that.orderPrice)
                && Objects.equals(items, that.items);
    }

    public List<PromotionValidationCode> getCodes() {
        return codes;
    }

    public List<PromotionValidationItem> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public OrderPrice getOrderPrice() {
        return orderPrice;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, codes, orderPrice, items);
    }
}
