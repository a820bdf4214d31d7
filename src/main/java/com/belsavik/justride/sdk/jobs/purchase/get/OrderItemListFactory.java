package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.OrderItem;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the line items of an order into the order items a purchase request sends: per line, the
 * product's reference and journey, and how many are bought.
 */
public class OrderItemListFactory {

    /**
     * One order item per line item, in the same order.
     */
    public List<OrderItem> create(final List<LineItem> lineItems) {
        final List<OrderItem> orderItems = new ArrayList<>(lineItems.size());
        for (final LineItem lineItem : lineItems) {
            final ProductSummary product = lineItem.getProduct();
            orderItems.add(new OrderItem(product.getProductReference(), product.getJourneyId(), lineItem.getQuantity()));
        }
        return orderItems;
    }
}
