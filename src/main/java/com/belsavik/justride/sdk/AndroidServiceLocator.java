/*
 * Builds the service registry for Android. A shared-code locator is built first from the
 * Application, the SDK configuration and two flags, and it becomes the parent passed to the
 * superclass. The constructor then adds the Android job modules, UI configuration and presenter
 * factory modules on top. Last, it registers two storage services. Both resolve their dependencies
 * through get, so they rely on entries already supplied by the parent locator or by the modules
 * added before them.
 */
package com.belsavik.justride.sdk;

import android.app.Application;

import com.belsavik.justride.sdk.crypto.AndroidCryptoModule;
import com.belsavik.justride.sdk.crypto.AndroidKeyStoreModule;
import com.belsavik.justride.sdk.crypto.AndroidObfuscationModule;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.abt.AndroidABTJobsModule;
import com.belsavik.justride.sdk.jobs.barcode.AndroidBarcodeJobsModule;
import com.belsavik.justride.sdk.jobs.loyalty.AndroidLoyaltyJobsModule;
import com.belsavik.justride.sdk.jobs.purchase.finalise.AndroidPurchaseJobsModule;
import com.belsavik.justride.sdk.jobs.storedvalue.AndroidStoredValueJobsModule;
import com.belsavik.justride.sdk.jobs.wallet.AndroidWalletJobsModule;
import com.belsavik.justride.sdk.platform.AndroidPlatformModule1;
import com.belsavik.justride.sdk.platform.AndroidPlatformModule2;
import com.belsavik.justride.sdk.platform.info.AndroidInfoModule;
import com.belsavik.justride.sdk.platform.storage.AndroidStorageModule;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;
import com.belsavik.justride.sdk.ui.configuration.UiConfigurationModule;
import com.belsavik.justride.sdk.ui.features.PresenterFactoryModule;

import com.belsavik.justride.sdk.jobs.storage.DeleteOldCachedFilesJob;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.storage.FileStorageMigrationExecutor;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.List;

/*package*/ class AndroidServiceLocator extends ServiceLocator {

    public AndroidServiceLocator(final SdkConfiguration sdkConfiguration,
                                 Application application,
                                 UiConfiguration uiConfiguration,
                                 boolean usesAwsEnvironment,
                                 boolean loggingEnabled) {
        // The parent locator is built by a static helper because Java forbids using instance
        // members in the arguments to super.
        super(getSharedCodeServiceLocator(sdkConfiguration, application, usesAwsEnvironment, loggingEnabled));

        addModule(new AndroidBarcodeJobsModule());
        // The purchase jobs module receives the country code and brand name taken from the SDK
        // configuration.
        addModule(new AndroidPurchaseJobsModule(
                sdkConfiguration.getCountryCode(),
                sdkConfiguration.getBrandName()
        ));
        addModule(new AndroidStoredValueJobsModule());
        addModule(new AndroidABTJobsModule());
        addModule(new AndroidLoyaltyJobsModule());
        addModule(new AndroidWalletJobsModule());
        addModule(new UiConfigurationModule(application));
        addModule(new PresenterFactoryModule(uiConfiguration));
        // The two jobs AndroidJustRideSdk's start runs: the storage migration (no jobs: nothing here was stored by an
        // earlier SDK version) and the cleanup of the SDK's cache folder (files older than a week).
        addService(new FileStorageMigrationExecutor(get(PlatformJobExecutor.class), Collections.emptyList()));
        // The cache folder path is a String registered under the name
        // "pathToJustrideCacheDirectory". The age limit works out to 7 × 24 × 60 × 60 × 1000 =
        // 604,800,000 milliseconds.
        addService(new DeleteOldCachedFilesJob(new File(get(String.class, "pathToJustrideCacheDirectory")),
                TimeUnit.DAYS.toMillis(7)));

    }

    /**
     * Returns a new list of five platform modules in the order they are added. It covers device
     * info, key store, storage and crypto, among others. The list is handed to
     * SharedCodeServiceLocator together with the second platform module.
     */
    private static List<Module> getPreliminaryModulesForPlatformModule2(
            Application application) {
        List<Module> preliminaryModulesList = new ArrayList<>();
        preliminaryModulesList.add(new AndroidInfoModule(application));
        preliminaryModulesList.add(new AndroidObfuscationModule());
        preliminaryModulesList.add(new AndroidKeyStoreModule());
        preliminaryModulesList.add(new AndroidStorageModule(application));
        preliminaryModulesList.add(new AndroidCryptoModule());
        return preliminaryModulesList;
    }

    private static ServiceLocator getSharedCodeServiceLocator(
            SdkConfiguration sdkConfiguration,
            Application application,
            boolean usesAwsEnvironment,
            boolean loggingEnabled) {
        // Passes the first platform module, the preliminary module list, the second platform
        // module and both flags through unchanged. The configuration is used here and also by
        // AndroidPlatformModule2.
        return new SharedCodeServiceLocator(
                sdkConfiguration,
                new AndroidPlatformModule1(application),
                getPreliminaryModulesForPlatformModule2(application),
                new AndroidPlatformModule2(sdkConfiguration, application),
                usesAwsEnvironment,
                loggingEnabled
        );
    }
}
