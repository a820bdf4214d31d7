package com.belsavik.justride.sdk.jobs.ticket_activation.activate;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Asks the server to activate one ticket. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class ActivateTicketUseCase implements UseCase<Void> {

    private final String ticketId;

    public ActivateTicketUseCase(final String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<Void> execute() {
        return new UnreachableServerJob<Void>().execute();
    }

    /**
     * Builds the use case bound to one ticket.
     */
    public static class Factory {

        public ActivateTicketUseCase create(final String ticketId) {
            return new ActivateTicketUseCase(ticketId);
        }
    }
}
