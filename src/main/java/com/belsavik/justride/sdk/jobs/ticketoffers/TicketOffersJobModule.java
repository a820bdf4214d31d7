package com.belsavik.justride.sdk.jobs.ticketoffers;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the ticket offers repository; its network job is handed to it once all modules are in.
 */
public class TicketOffersJobModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new TicketOffersRepository());
    }
}
