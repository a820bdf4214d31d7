/*
 * Binds a ticket id to the shared activation HTTP jobs, and execute sends the preview request for
 * that id. The factory lets callers make one use case per ticket while reusing a single jobs
 * instance.
 */
package com.belsavik.justride.sdk.jobs.ticket_activation.activate;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationPreview;

/**
 * Asks the server what activating one ticket would do.
 */
public class RequestTicketActivationPreviewUseCase implements UseCase<TicketActivationPreview> {

    private final TicketActivationHttpJobs ticketActivationHttpJobs;
    private final String ticketId;

    public RequestTicketActivationPreviewUseCase(final TicketActivationHttpJobs ticketActivationHttpJobs, final String ticketId) {
        this.ticketActivationHttpJobs = ticketActivationHttpJobs;
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<TicketActivationPreview> execute() {
        // Each call sends a fresh preview request and nothing is cached, so running the use case
        // twice asks the server twice.
        return ticketActivationHttpJobs.requestPreview(ticketId);
    }

    /**
     * Builds the use case bound to one ticket.
     */
    public static class Factory {

        private final TicketActivationHttpJobs ticketActivationHttpJobs;

        public Factory(final TicketActivationHttpJobs ticketActivationHttpJobs) {
            this.ticketActivationHttpJobs = ticketActivationHttpJobs;
        }

        public RequestTicketActivationPreviewUseCase create(final String ticketId) {
            return new RequestTicketActivationPreviewUseCase(ticketActivationHttpJobs, ticketId);
        }
    }
}
