package com.belsavik.justride.sdk.jobs.abt;

import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the use case that tells the platform a new barcode token is due.
 */
public class AndroidABTJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new UpdateBarcodeTokenUseCase(serviceLocator.get(PlatformEventsNotifier.class)),
                UpdateBarcodeTokenUseCase.class);
    }
}
