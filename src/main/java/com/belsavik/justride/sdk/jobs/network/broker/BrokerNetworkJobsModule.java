package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the broker's URL builder, the error mapper of the configured brand's broker calls and
 * the typed broker request job.
 */
public class BrokerNetworkJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public BrokerNetworkJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new BrokerUrlBuilder(), BrokerUrlBuilder.class);
        serviceLocator.addService(new TypedBrokerHttpJob2());
    }
}
