package com.belsavik.justride.sdk.jobs.purchase.update;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

/**
 * Adds a quantity of a product to an order on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class AddProductToOrderUseCase {

    public JobResult<OrderSummary> execute(final int productId, final String orderId, final Integer quantity) {
        return new UnreachableServerJob<OrderSummary>().execute();
    }
}
