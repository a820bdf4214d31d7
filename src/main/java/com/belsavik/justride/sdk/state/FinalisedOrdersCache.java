/*
 * Keeps finalised orders in a HashMap keyed by their finalised order id, so adding an order whose
 * id is already present replaces the earlier one. getFinalisedOrders copies the current values
 * into a new unmodifiable list, which does not change with later additions and follows HashMap
 * iteration order rather than insertion order.
 */
package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FinalisedOrdersCache {

    private final Map<String, FinalisedOrderInternal> finalisedOrders = new HashMap<>();

    public void addFinalisedOrder(final FinalisedOrderInternal finalisedOrder) {
        finalisedOrders.put(finalisedOrder.getFinalisedOrderId(), finalisedOrder);
    }

    public FinalisedOrderInternal getFinalisedOrderById(final String finalisedOrderId) {
        // Returns null for an id that was never added.
        return finalisedOrders.get(finalisedOrderId);
    }

    public List<FinalisedOrderInternal> getFinalisedOrders() {
        Collection<FinalisedOrderInternal> values = finalisedOrders.values();
        List<FinalisedOrderInternal> list = new ArrayList<>(values.size());
        for (FinalisedOrderInternal value : values) {
            Objects.requireNonNull(value);
            list.add(value);
        }
        return Collections.unmodifiableList(list);
    }
}
