/*
 * Builds one UpdateBarcodeTokenUseCase from the events notifier and account API job already in the
 * service locator, and adds it to the locator.
 */
package com.belsavik.justride.sdk.jobs.abt;

import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the use case that renews the account's barcode token.
 */
public class AccountBarcodeDisplayModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Both lookups need those services to be registered before this module runs.
        serviceLocator.addService(new UpdateBarcodeTokenUseCase(serviceLocator.get(PlatformEventsNotifier.class),
                serviceLocator.get(AccountApiHttpJob.class)));
    }
}
