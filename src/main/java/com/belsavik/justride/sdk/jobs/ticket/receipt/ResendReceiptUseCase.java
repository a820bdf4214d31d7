package com.belsavik.justride.sdk.jobs.ticket.receipt;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.ticket.ResendReceiptRequest;

/**
 * Asks the server to send the receipt of one ticket again. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class ResendReceiptUseCase implements UseCase<Void> {

    private final String ticketId;

    public ResendReceiptUseCase(final String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<Void> execute() {
        final ResendReceiptRequest request = new ResendReceiptRequest();
        request.setTicketId(ticketId);
        return new UnreachableServerJob<Void>().execute();
    }

    /**
     * Builds a resend use case bound to one ticket.
     */
    public static class Factory {

        public ResendReceiptUseCase create(final String ticketId) {
            return new ResendReceiptUseCase(ticketId);
        }
    }
}
