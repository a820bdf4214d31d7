/*
 * Holds finalised orders in memory by finalised order id; adding a second order with the same id
 * replaces the first, and an unknown id looks up as null.
 */
package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;

import java.util.HashMap;
import java.util.Map;

public class FinalisedOrders {
    private Map<String, FinalisedOrderInternal> finalisedOrders = new HashMap<>();

    public void addFinalisedOrder(final FinalisedOrderInternal finalisedOrder) {
        finalisedOrders.put(finalisedOrder.getFinalisedOrderId(), finalisedOrder);
    }

    public FinalisedOrderInternal getFinalisedOrderById(final String finalisedOrderId) {
        return finalisedOrders.get(finalisedOrderId);
    }
}
