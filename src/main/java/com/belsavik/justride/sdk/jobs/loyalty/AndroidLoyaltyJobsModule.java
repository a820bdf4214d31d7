package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The Android loyalty jobs module. The loyalty use cases are registered by LoyaltyModule; the
 * Android jobs beside them are not in this tree, so it registers nothing yet.
 */
public class AndroidLoyaltyJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: no Android loyalty job is in the tree.
    }
}
