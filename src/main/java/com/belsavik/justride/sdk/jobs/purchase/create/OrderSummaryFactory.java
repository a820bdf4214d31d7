/*
 * Builds the OrderSummary that CreateOrderJob returns and that the add, remove and summary-lookup
 * use cases get from PurchaseJobsModule. It reads the order and holds only its two factories.
 */
package com.belsavik.justride.sdk.jobs.purchase.create;

import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.jobs.purchase.finalise.LineItemListFactory;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an order as its summary: the products on offer in the order's iteration order, one line per
 * selected product and the total of the selection.
 */
public class OrderSummaryFactory {

    private final ProductSummary.Factory productSummaryFactory;
    private final LineItemListFactory lineItemListFactory;

    public OrderSummaryFactory(final ProductSummary.Factory productSummaryFactory, final LineItemListFactory lineItemListFactory) {
        this.productSummaryFactory = productSummaryFactory;
        this.lineItemListFactory = lineItemListFactory;
    }

    public OrderSummary create(final Order order) {
        // Each available product becomes one ProductSummary in the map's value order. The list is
        // sized to the map up front, and an order with no products gives an empty list.
        final List<ProductSummary> availableProducts = new ArrayList<>(order.getAvailableProducts().size());
        for (final Product product : order.getAvailableProducts().values()) {
            availableProducts.add(productSummaryFactory.create(product));
        }
        // Line items come from the shared LineItemListFactory and the total from the order itself,
        // so the summary and finalisation see the same lines.
        return new OrderSummary(order.getOrderId(), availableProducts, lineItemListFactory.create(order),
                order.getTotalPrice(), order.getOriginStation(), order.getDestinationStation());
    }
}
