/*
 * Groups the order lines sent for promotion validation with an origin Stop and a destination Stop,
 * as an immutable holder compared by all three fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;

public class PromotionValidationOrder {
    /**
     * Order matters for equality: the same items in another order make two orders unequal, since
     * List.equals compares by position.
     */
    private final List<PromotionValidationOrderItem> items;
    private final Stop origin;
    private final Stop destination;

    public PromotionValidationOrder(
            List<PromotionValidationOrderItem> items,
            Stop origin,
            Stop destination
    ) {
        this.items = items;
        this.origin = origin;
        // Origin and destination are separate fields, so swapping the two stops gives an unequal
        // order.
        this.destination = destination;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PromotionValidationOrder that = (PromotionValidationOrder) o;
        return Objects.equals(items, that.items)
                && Objects.equals(origin, that.origin)
                && Objects.equals(destination, that.destination);
    }

    public Stop getDestination() {
        return destination;
    }

    public List<PromotionValidationOrderItem> getItems() {
        return items;
    }

    public Stop getOrigin() {
        return origin;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, origin, destination);
    }
}
