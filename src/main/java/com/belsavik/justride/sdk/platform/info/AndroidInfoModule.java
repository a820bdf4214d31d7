package com.belsavik.justride.sdk.platform.info;

import android.app.Application;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers what the platform module needs to describe the device.
 */
public class AndroidInfoModule implements Module {

    private final Application application;

    public AndroidInfoModule(final Application application) {
        this.application = application;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new AndroidDeviceIdSupplier(application), AndroidDeviceIdSupplier.class);
    }
}
