package com.belsavik.justride.sdk.jobs.ticket_activation.activate;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationPreview;

/**
 * Asks the server what activating one ticket would do. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class RequestTicketActivationPreviewUseCase implements UseCase<TicketActivationPreview> {

    private final String ticketId;

    public RequestTicketActivationPreviewUseCase(final String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<TicketActivationPreview> execute() {
        return new UnreachableServerJob<TicketActivationPreview>().execute();
    }

    /**
     * Builds the use case bound to one ticket.
     */
    public static class Factory {

        public RequestTicketActivationPreviewUseCase create(final String ticketId) {
            return new RequestTicketActivationPreviewUseCase(ticketId);
        }
    }
}
