package com.belsavik.justride.sdk.jobs.wallet;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The shared paginated tickets module. The use case that reads the wallet's ticket history a page
 * at a time is registered by AndroidWalletJobsModule, over the job PaginatedTicketsHttpJobsModule
 * registers, so this module registers nothing.
 */
public class PaginatedTicketsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: see the class comment.
    }
}
