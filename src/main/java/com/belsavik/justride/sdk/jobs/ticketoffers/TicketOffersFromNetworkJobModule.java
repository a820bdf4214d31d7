/*
 * Builds the offers network job from the token repository and the v4 HTTP job, which must already
 * be in the locator, and registers it under its class.
 */
package com.belsavik.justride.sdk.jobs.ticketoffers;

import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the job that fetches the ticket offers from the network.
 */
public class TicketOffersFromNetworkJobModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetTicketOffersFromNetworkJob(
                serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                serviceLocator.get(JustrideV4HttpJob.class)));
    }
}
