package com.belsavik.justride.sdk.jobs.abt;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The Android account-based ticketing module. The barcode token renewal it would otherwise carry is
 * registered by AccountBarcodeDisplayModule (the stored-value modules fetch it before this one
 * runs), so it registers nothing.
 */
public class AndroidABTJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: see the class comment.
    }
}
