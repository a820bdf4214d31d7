package com.belsavik.justride.sdk.jobs.purchase.update;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.purchase.OrderHttpJobs;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a quantity of a product to an order on the server, answering the order as it now stands.
 */
public class AddProductToOrderUseCase {

    private final OrderHttpJobs orderHttpJobs;

    public AddProductToOrderUseCase(final OrderHttpJobs orderHttpJobs) {
        this.orderHttpJobs = orderHttpJobs;
    }

    public JobResult<OrderSummary> execute(final int productId, final String orderId, final Integer quantity) {
        final JSONObject request = new JSONObject();
        try {
            request.put("productId", productId);
            request.putOpt("quantity", quantity);
        } catch (final JSONException e) {
            return JobResult.failureResult(PurchaseError.unexpectedError(new JsonError(e.getMessage())));
        }
        return orderHttpJobs.addLineItem(orderId, request);
    }
}
