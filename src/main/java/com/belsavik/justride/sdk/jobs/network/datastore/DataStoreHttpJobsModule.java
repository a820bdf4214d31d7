/*
 * Builds one DataStoreHttpJob when the service locator populates its dependencies. It wires in the
 * edge token repository, the common headers, the plain HTTP job factory, and the host and brand of
 * the SDK configuration.
 */
package com.belsavik.justride.sdk.jobs.network.datastore;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the data store HTTP job for the configured host and brand.
 */
public class DataStoreHttpJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public DataStoreHttpJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The hostname and brand id are read once, here, so the job keeps the values the
        // configuration held when this module ran.
        serviceLocator.addService(new DataStoreHttpJob(
                serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                serviceLocator.get(CommonHeadersProvider.class),
                serviceLocator.get(PlainHttpJob.Factory.class),
                sdkConfiguration.getHostname(),
                sdkConfiguration.getBrandId()));
    }
}
