package com.belsavik.justride.sdk.jobs.ticket_activation.activate;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationPreview;

/**
 * Confirms to the server the activation a preview describes. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class ConfirmTicketActivationUseCase implements UseCase<Void> {

    private final TicketActivationPreview activationPreview;

    public ConfirmTicketActivationUseCase(final TicketActivationPreview activationPreview) {
        this.activationPreview = activationPreview;
    }

    @Override
    public JobResult<Void> execute() {
        return new UnreachableServerJob<Void>().execute();
    }

    /**
     * Builds the use case bound to one activation preview.
     */
    public static class Factory {

        public ConfirmTicketActivationUseCase create(final TicketActivationPreview activationPreview) {
            return new ConfirmTicketActivationUseCase(activationPreview);
        }
    }
}
