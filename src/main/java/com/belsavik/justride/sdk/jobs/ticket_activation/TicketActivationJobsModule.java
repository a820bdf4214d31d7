package com.belsavik.justride.sdk.jobs.ticket_activation;

import com.belsavik.justride.sdk.jobs.ticket_activation.activate.ConfirmTicketActivationUseCase;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.RequestTicketActivationPreviewUseCase;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the factories of the two steps of a previewed activation: asking for the preview of a
 * ticket, then confirming that preview.
 */
public class TicketActivationJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new RequestTicketActivationPreviewUseCase.Factory());
        serviceLocator.addService(new ConfirmTicketActivationUseCase.Factory());
    }
}
