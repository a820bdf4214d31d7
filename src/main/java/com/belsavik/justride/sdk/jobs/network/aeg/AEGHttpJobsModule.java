/*
 * Builds one AEGHttpJob from the token repository, common headers provider and plain job factory
 * taken from the service locator, plus the configured host and brand, and registers it. The same
 * instance then backs the AutoloadsHttpJobs registered next, together with the JSON converter and
 * a new AutoloadsHttpErrorMapper. Those services have to be in the locator before this module
 * populates it.
 */
package com.belsavik.justride.sdk.jobs.network.aeg;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the AEG HTTP job for the configured host and brand, and the autoloads requests made
 * through it.
 */
public class AEGHttpJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public AEGHttpJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final AEGHttpJob aegHttpJob = new AEGHttpJob(
                serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                serviceLocator.get(CommonHeadersProvider.class),
                serviceLocator.get(PlainHttpJob.Factory.class),
                sdkConfiguration.getHostname(),
                sdkConfiguration.getBrandId());
        // Registered without an explicit class key, unlike the services NetworkJobsModule adds.
        serviceLocator.addService(aegHttpJob);
        serviceLocator.addService(new AutoloadsHttpJobs(
                aegHttpJob,
                serviceLocator.get(JsonConverter.class),
                new AutoloadsHttpErrorMapper()));
    }
}
