package com.belsavik.justride.sdk.jobs.ticket;

import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers what the ticket screens show besides the ticket itself: the brand's name from the SDK
 * configuration.
 */
public class TicketDisplayBundleModule implements Module {

    private final String brandName;

    public TicketDisplayBundleModule(final String brandName) {
        this.brandName = brandName;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new TicketDisplayBundle(brandName));
    }
}
