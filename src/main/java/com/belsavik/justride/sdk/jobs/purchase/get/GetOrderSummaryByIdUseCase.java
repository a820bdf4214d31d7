/*
 * Looks up an order by id in the device's Orders store and, when it is found, turns it into an
 * OrderSummary with OrderSummaryFactory. Factory binds the id, so each use case serves one order.
 */
package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.purchase.create.OrderSummaryFactory;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.state.Orders;

/**
 * The summary of an order kept on the device, by its id.
 */
public class GetOrderSummaryByIdUseCase implements UseCase<OrderSummary> {

    private final Orders orders;
    private final OrderSummaryFactory orderSummaryFactory;
    private final String orderId;

    /* package */ GetOrderSummaryByIdUseCase(final Orders orders, final OrderSummaryFactory orderSummaryFactory,
                                             final String orderId) {
        this.orders = orders;
        this.orderSummaryFactory = orderSummaryFactory;
        this.orderId = orderId;
    }

    @Override
    public JobResult<OrderSummary> execute() {
        // The lookup happens in execute, not in create, so the result reflects the orders held at
        // the time of the call.
        final Order order = orders.getOrderById(orderId);
        if (order == null) {
            // A null from the store fails with CODE_NO_ORDER_FOUND_WITH_GIVEN_ID, and the message
            // carries the id: id "abc" gives "No order abc".
            return PurchaseError.errorAsFailureResult(new PurchaseError(PurchaseError.CODE_NO_ORDER_FOUND_WITH_GIVEN_ID,
                    "No order " + orderId));
        }
        return JobResult.successResult(orderSummaryFactory.create(order));
    }

    /**
     * Builds a new use case for each request.
     */
    public static class Factory {

        /**
         * Shared by every use case this factory creates; only orderId varies.
         */
        private final Orders orders;
        private final OrderSummaryFactory orderSummaryFactory;

        public Factory(final Orders orders, final OrderSummaryFactory orderSummaryFactory) {
            this.orders = orders;
            this.orderSummaryFactory = orderSummaryFactory;
        }

        public GetOrderSummaryByIdUseCase create(final String orderId) {
            return new GetOrderSummaryByIdUseCase(orders, orderSummaryFactory, orderId);
        }
    }
}
