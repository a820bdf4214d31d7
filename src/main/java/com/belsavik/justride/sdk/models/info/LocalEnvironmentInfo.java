package com.belsavik.justride.sdk.models.info;

import java.util.Map;

/**
 * The SDK version, the app using it and the device properties that its logs and requests carry.
 */
public class LocalEnvironmentInfo {

    private final String sdkVersion;
    private final String clientId;
    private final Map<String, String> properties;

    public LocalEnvironmentInfo(final String sdkVersion, final String clientId, final Map<String, String> properties) {
        this.sdkVersion = sdkVersion;
        this.clientId = clientId;
        this.properties = properties;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getClientId() {
        return clientId;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
