/*
 * Registers two named strings in the service locator, the brand folder and the brand cache folder.
 * Each is made by appending a slash and the configured brand id to a base folder already
 * registered under a name.
 */
package com.belsavik.justride.sdk.filepaths;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the configured brand's own folders inside the Justride folders the platform module
 * registered.
 */
public class FilePathsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public FilePathsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final String brandId = sdkConfiguration.getBrandId();
        // E.g. a base of "/files/justride" and brand id "abc" give "/files/justride/abc"; both
        // base names must be registered before this runs.
        serviceLocator.addService(serviceLocator.get(String.class, "pathToJustrideDirectory") + "/" + brandId,
                String.class, "pathToBrandDirectory");
        serviceLocator.addService(serviceLocator.get(String.class, "pathToJustrideCacheDirectory") + "/" + brandId,
                String.class, "pathToBrandCacheDirectory");
    }
}
