// Stand-in for the Intercom SDK: io.intercom.android.sdk.api.Platform, the wrapper SDK the app reports in its
// device data ("sdk_type").
package io.intercom.android.sdk.api;

public enum Platform {
    Native("native"),
    Cordova("cordova"),
    ReactNative("react-native"),
    Unity("unity"),
    Flutter("flutter");

    public final String identifier;

    Platform(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
