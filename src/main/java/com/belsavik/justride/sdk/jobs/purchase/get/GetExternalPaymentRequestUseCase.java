package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;

/**
 * Asks the server for an external payment request for a finalised order, over the requested
 * transport (null for the default). The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetExternalPaymentRequestUseCase implements UseCase<ExternalPaymentRequest> {

    private final String finalisedOrderId;
    private final String requestedTransport;

    /* package */ GetExternalPaymentRequestUseCase(final String finalisedOrderId, final String requestedTransport) {
        this.finalisedOrderId = finalisedOrderId;
        this.requestedTransport = requestedTransport;
    }

    @Override
    public JobResult<ExternalPaymentRequest> execute() {
        return new UnreachableServerJob<ExternalPaymentRequest>().execute();
    }

    /**
     * Builds a new use case for each request.
     */
    public static class Factory {

        public GetExternalPaymentRequestUseCase create(final String finalisedOrderId, final String requestedTransport) {
            return new GetExternalPaymentRequestUseCase(finalisedOrderId, requestedTransport);
        }
    }
}
