/*
 * Registers the paginated ticket history use case with the service locator, building it around the
 * GetPaginatedTicketHistoryJob that is fetched from the same locator.
 */
package com.belsavik.justride.sdk.jobs.wallet

import com.belsavik.justride.sdk.jobs.wallet.get.GetPaginatedTicketHistoryJob
import com.belsavik.justride.sdk.service_locator.Module
import com.belsavik.justride.sdk.service_locator.ServiceLocator

class AndroidWalletJobsModule : Module {

    override fun populateDependencies(serviceLocator: ServiceLocator) {
        // The use case is built eagerly at registration, using the job instance that the locator
        // returns at that moment.
        serviceLocator.addService(
            GetPaginatedTicketHistoryUseCase(
                serviceLocator.get(GetPaginatedTicketHistoryJob::class.java)
            )
        )
    }
}
