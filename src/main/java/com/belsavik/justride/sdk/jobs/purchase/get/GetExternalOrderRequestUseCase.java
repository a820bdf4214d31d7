package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.ExternalOrderRequest;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

/**
 * Asks the server for an external order request for an order, over the requested transport (null for
 * the default). The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetExternalOrderRequestUseCase implements UseCase<ExternalOrderRequest> {

    private final OrderSummary orderSummary;
    private final String requestedTransport;

    /* package */ GetExternalOrderRequestUseCase(final OrderSummary orderSummary, final String requestedTransport) {
        this.orderSummary = orderSummary;
        this.requestedTransport = requestedTransport;
    }

    @Override
    public JobResult<ExternalOrderRequest> execute() {
        return new UnreachableServerJob<ExternalOrderRequest>().execute();
    }

    /**
     * Builds a new use case for each request.
     */
    public static class Factory {

        public GetExternalOrderRequestUseCase create(final OrderSummary orderSummary, final String requestedTransport) {
            return new GetExternalOrderRequestUseCase(orderSummary, requestedTransport);
        }
    }
}
