package com.belsavik.justride.sdk.jobs.ticket_activation;

import com.belsavik.justride.sdk.jobs.ticket_activation.activate.ActivateTicketUseCase;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.TicketActivationHttpJobs;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the factory of the use case that activates one ticket directly, without a preview.
 */
public class ActivateTicketsJobModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new ActivateTicketUseCase.Factory(serviceLocator.get(TicketActivationHttpJobs.class)));
    }
}
