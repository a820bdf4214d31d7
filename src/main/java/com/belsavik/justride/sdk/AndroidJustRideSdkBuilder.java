package com.belsavik.justride.sdk;

import android.app.Application;

import com.google.gson.Gson;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Builds an {@link AndroidJustRideSdk} from the application and a configuration read as JSON
 * from a stream.
 */
public class AndroidJustRideSdkBuilder {

    private final boolean foregroundDetectorEnabled;
    private Application application;
    private SdkConfiguration sdkConfiguration;

    AndroidJustRideSdkBuilder(final boolean foregroundDetectorEnabled) {
        this.foregroundDetectorEnabled = foregroundDetectorEnabled;
    }

    public AndroidJustRideSdkBuilder application(final Application application) {
        this.application = application;
        return this;
    }

    /**
     * Reads the SDK configuration; the stream is left open for the caller to close.
     */
    public AndroidJustRideSdkBuilder configuration(final InputStream inputStream) {
        this.sdkConfiguration = new Gson().fromJson(
                new InputStreamReader(inputStream, StandardCharsets.UTF_8), SdkConfiguration.class);
        if (sdkConfiguration == null || sdkConfiguration.getBrandId() == null
                || sdkConfiguration.getEnvironment() == null) {
            throw new IllegalArgumentException("The SDK configuration lacks a brand id or environment.");
        }
        return this;
    }

    public AndroidJustRideSdk build() {
        if (application == null || sdkConfiguration == null) {
            throw new IllegalStateException("An application and a configuration are required to build the SDK.");
        }
        // Error and info logging stay off and no client data is migrated.
        return new AndroidJustRideSdk(foregroundDetectorEnabled, false, false,
                application, sdkConfiguration, new UiConfiguration(), null);
    }
}
