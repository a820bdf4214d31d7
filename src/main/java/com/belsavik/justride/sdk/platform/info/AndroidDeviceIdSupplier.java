package com.belsavik.justride.sdk.platform.info;

import android.app.Application;
import android.provider.Settings;

/**
 * Supplies the device's Android id, which identifies this device to the SDK's server.
 */
public class AndroidDeviceIdSupplier {

    private final Application application;

    public AndroidDeviceIdSupplier(final Application application) {
        this.application = application;
    }

    public String get() {
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
