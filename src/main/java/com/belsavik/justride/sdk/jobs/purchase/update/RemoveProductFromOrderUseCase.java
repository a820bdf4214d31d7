/*
 * Looks up the order and subtracts the quantity from the product's entry in a copy of its
 * selection. It then rebuilds the order, stores it through orders.addOrder and answers its
 * summary. Unlike adding, it does not check that the order offers the product.
 */
package com.belsavik.justride.sdk.jobs.purchase.update;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.purchase.create.OrderSummaryFactory;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.state.Orders;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Removes a quantity of a product from an order kept on the device, answering the order's summary
 * as it now stands. A product whose quantity reaches zero or less is no longer selected.
 */
public class RemoveProductFromOrderUseCase {

    private final Orders orders;
    private final OrderSummaryFactory orderSummaryFactory;

    public RemoveProductFromOrderUseCase(final Orders orders, final OrderSummaryFactory orderSummaryFactory) {
        this.orders = orders;
        this.orderSummaryFactory = orderSummaryFactory;
    }

    public JobResult<OrderSummary> execute(final int productId, final String orderId, final Integer quantity) {
        final Order order = orders.getOrderById(orderId);
        if (order == null) {
            return PurchaseError.errorAsFailureResult(new PurchaseError(PurchaseError.CODE_NO_ORDER_FOUND_WITH_GIVEN_ID,
                    "No order " + orderId));
        }
        final Map<Integer, Integer> selectedProducts = new LinkedHashMap<>(order.getSelectedProducts());
        // The entry is removed first and re-added only when the remainder is positive, which drops
        // entries that reach zero or below. A kept entry is re-inserted, so it moves to the end of
        // the iteration order.
        final Integer selected = selectedProducts.remove(productId);
        // Example: {7=5} minus 2 gives {7=3}, while minus 5 or 6 removes 7. For a product not
        // selected, the selection stays as it was, yet the order is still rebuilt and stored and a
        // summary is answered.
        if (selected != null && selected - quantity > 0) {
            selectedProducts.put(productId, selected - quantity);
        }
        final Order updated = new Order(order.getOrderId(), order.getStartTimestamp(), order.getAvailableProducts(),
                order.getSelectionKeys(), selectedProducts, order.getUnsupportedProductsCount(), order.getOriginStation(),
                order.getDestinationStation());
        orders.addOrder(updated);
        return JobResult.successResult(orderSummaryFactory.create(updated));
    }
}
