/*
 * Adds one GetPaginatedTicketHistoryJob to the locator. It is built on the typed v4 HTTP job, the
 * wallet id use case and the edge token repository, all fetched from the locator when the module
 * runs.
 */
package com.belsavik.justride.sdk.jobs.network.wallet;

import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.wallet.get.GetPaginatedTicketHistoryJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the network job that fetches the wallet's ticket history a page at a time.
 */
public class PaginatedTicketsHttpJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Each dependency is looked up once here, so the job holds the instances registered at
        // that moment.
        serviceLocator.addService(new GetPaginatedTicketHistoryJob(serviceLocator.get(TypedJustrideV4HttpJob.class),
                serviceLocator.get(GetWalletIdUseCase.class), serviceLocator.get(EdgeAuthenticationTokenRepository.class)));
    }
}
