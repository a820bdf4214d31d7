/*
 * Stores orders in memory by order id, creatable only within this package; a repeated id
 * overwrites the earlier order and an unknown id returns null.
 */
package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.models.purchase.Order;

import java.util.HashMap;
import java.util.Map;

public class Orders {

    private Map<String, Order> orders = new HashMap<>();

    Orders() {
    }

    public void addOrder(final Order order) {
        orders.put(order.getOrderId(), order);
    }

    public Order getOrderById(final String orderId) {
        return orders.get(orderId);
    }
}
