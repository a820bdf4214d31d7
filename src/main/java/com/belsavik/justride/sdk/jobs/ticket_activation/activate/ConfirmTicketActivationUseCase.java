package com.belsavik.justride.sdk.jobs.ticket_activation.activate;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationPreview;

/**
 * Confirms to the server the activation a preview describes: the preview's ticket is activated and kept on the device as the server answers it.
 */
public class ConfirmTicketActivationUseCase implements UseCase<Void> {

    private final TicketActivationHttpJobs ticketActivationHttpJobs;
    private final TicketActivationPreview activationPreview;

    public ConfirmTicketActivationUseCase(final TicketActivationHttpJobs ticketActivationHttpJobs, final TicketActivationPreview activationPreview) {
        this.ticketActivationHttpJobs = ticketActivationHttpJobs;
        this.activationPreview = activationPreview;
    }

    @Override
    public JobResult<Void> execute() {
        return ticketActivationHttpJobs.activate(activationPreview.getTicketId());
    }

    /**
     * Builds the use case bound to one activation preview.
     */
    public static class Factory {

        private final TicketActivationHttpJobs ticketActivationHttpJobs;

        public Factory(final TicketActivationHttpJobs ticketActivationHttpJobs) {
            this.ticketActivationHttpJobs = ticketActivationHttpJobs;
        }

        public ConfirmTicketActivationUseCase create(final TicketActivationPreview activationPreview) {
            return new ConfirmTicketActivationUseCase(ticketActivationHttpJobs, activationPreview);
        }
    }
}
