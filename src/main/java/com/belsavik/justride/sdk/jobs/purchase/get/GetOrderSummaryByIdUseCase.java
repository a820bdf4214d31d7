package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

/**
 * Fetches an order's summary by its id from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetOrderSummaryByIdUseCase implements UseCase<OrderSummary> {

    private final String orderId;

    /* package */ GetOrderSummaryByIdUseCase(final String orderId) {
        this.orderId = orderId;
    }

    @Override
    public JobResult<OrderSummary> execute() {
        return new UnreachableServerJob<OrderSummary>().execute();
    }

    /**
     * Builds a new use case for each request.
     */
    public static class Factory {

        public GetOrderSummaryByIdUseCase create(final String orderId) {
            return new GetOrderSummaryByIdUseCase(orderId);
        }
    }
}
