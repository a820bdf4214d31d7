package com.belsavik.justride.sdk.jobs.network.eta;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The ETA HTTP jobs module, built with the SDK's configuration (host and brand) like the other
 * HTTP job modules. No ETA request of this build is in the tree, so it registers nothing yet.
 */
public class ETAHttpJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public ETAHttpJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: no ETA HTTP job is in the tree.
    }
}
