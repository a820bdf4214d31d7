package com.belsavik.justride.sdk.jobs.network.loyalty;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The loyalty HTTP jobs module. The loyalty use cases (LoyaltyModule) make their requests about the
 * rider's account through AccountApiHttpJob (AccountJobsModule registers it) with a loyalty token,
 * so there is no loyalty HTTP job of its own to register.
 */
public class LoyaltyHttpJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: the loyalty requests go through AccountApiHttpJob.
    }
}
