/*
 * Builds the Android service locator from a fixed list of modules: the shared-code preliminary
 * services wrapped as a module, then Android modules for device info, UUIDs, storage, crypto and
 * platform access, several of which receive the Application or the SdkConfiguration.
 */
package com.belsavik.justride.sdk;

import android.app.Application;

import com.belsavik.justride.sdk.crypto.AndroidCryptoModule;
import com.belsavik.justride.sdk.crypto.AndroidObfuscationModule;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.platform.AndroidPlatformModule;
import com.belsavik.justride.sdk.platform.AndroidPlatformUUIDModule;
import com.belsavik.justride.sdk.platform.info.AndroidInfoModule;
import com.belsavik.justride.sdk.platform.storage.AndroidStorageModule;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.SharedCodePreliminaryServices;
import com.belsavik.justride.sdk.service_locator.module.Module;

import java.util.Arrays;
import java.util.List;

class AndroidPreliminaryServices extends ServiceLocator {

    AndroidPreliminaryServices(SdkConfiguration config, Application application) {
        super(getModules(config, application));
    }

    /**
     * A static helper is used because the list must exist before the super constructor runs.
     * Arrays.asList gives a fixed-size list, so no module can be added or removed later, and this
     * order is the order ServiceLocator receives.
     */
    private static List<Module> getModules(SdkConfiguration config, Application application) {
        return Arrays.asList(
                new SharedCodePreliminaryServices(config).toModule(),
                new AndroidInfoModule(application),
                new AndroidObfuscationModule(),
                new AndroidPlatformUUIDModule(),
                new AndroidStorageModule(application),
                new AndroidCryptoModule(),
                new AndroidPlatformModule(config, application)
        );
    }
}
