package com.belsavik.justride.sdk.jobs.wallet;

import com.belsavik.justride.sdk.jobs.wallet.get.GetPaginatedTicketHistoryJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the use case that reads the wallet's ticket history a page at a time. The job it uses
 * is registered earlier by PaginatedTicketsHttpJobsModule.
 */
public class PaginatedTicketsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetPaginatedTicketHistoryUseCase(
                serviceLocator.get(GetPaginatedTicketHistoryJob.class)));
    }
}
