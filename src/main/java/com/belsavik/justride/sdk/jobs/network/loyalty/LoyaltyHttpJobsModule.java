package com.belsavik.justride.sdk.jobs.network.loyalty;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The loyalty HTTP jobs module. The loyalty use cases (LoyaltyModule) take no HTTP job in this
 * build, and no loyalty request is in the tree, so it registers nothing yet.
 */
public class LoyaltyHttpJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: no loyalty HTTP job is in the tree.
    }
}
