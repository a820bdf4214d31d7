package com.belsavik.justride.sdk.jobs.ticket_activation.activate;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;

/**
 * Asks the server to activate one ticket; the ticket it answers is kept on the device.
 */
public class ActivateTicketUseCase implements UseCase<Void> {

    private final TicketActivationHttpJobs ticketActivationHttpJobs;
    private final String ticketId;

    public ActivateTicketUseCase(final TicketActivationHttpJobs ticketActivationHttpJobs, final String ticketId) {
        this.ticketActivationHttpJobs = ticketActivationHttpJobs;
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<Void> execute() {
        return ticketActivationHttpJobs.activate(ticketId);
    }

    /**
     * Builds the use case bound to one ticket.
     */
    public static class Factory {

        private final TicketActivationHttpJobs ticketActivationHttpJobs;

        public Factory(final TicketActivationHttpJobs ticketActivationHttpJobs) {
            this.ticketActivationHttpJobs = ticketActivationHttpJobs;
        }

        public ActivateTicketUseCase create(final String ticketId) {
            return new ActivateTicketUseCase(ticketActivationHttpJobs, ticketId);
        }
    }
}
