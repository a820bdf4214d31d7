/*
 * Registers the account HTTP services in the ServiceLocator: an OAuth2TokenHttpJobs bound to the
 * configured hostname and brandId, and an AccountHttpJobs built from dependencies already in the
 * locator.
 */
package com.belsavik.justride.sdk.jobs.network.account;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

public class AccountHttpJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public AccountHttpJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(
            new OAuth2TokenHttpJobs(
                serviceLocator.get(PlainHttpJob.Factory.class),
                sdkConfiguration.getHostname(),
                sdkConfiguration.getBrandId()
            )
        );
        serviceLocator.addService(
            new AccountHttpJobs(
                serviceLocator.get(JustrideV4HttpJob.class),
                serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                serviceLocator.get(JsonConverter.class)
            )
        );
    }

}
