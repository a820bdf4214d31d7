/*
 * Puts the given configuration into the service locator together with objects derived from it,
 * each under an explicit class key.
 */
package com.belsavik.justride.sdk.jobs.config;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the SDK's configuration and what is read from it.
 */
public class ConfigModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public ConfigModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(sdkConfiguration, SdkConfiguration.class);
        // Entitlements are read from the configuration once, here; a null list there gives an
        // ApiEntitlements with none.
        serviceLocator.addService(new ApiEntitlements(sdkConfiguration.getApiEntitlements()), ApiEntitlements.class);
        serviceLocator.addService(new PurchaseModes(), PurchaseModes.class);
        serviceLocator.addService(new PrependBrandFunction(sdkConfiguration.getBrandId()), PrependBrandFunction.class);
    }
}
