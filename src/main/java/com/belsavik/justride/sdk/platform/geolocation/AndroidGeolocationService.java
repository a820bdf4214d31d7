package com.belsavik.justride.sdk.platform.geolocation;

import android.content.Context;

/**
 * Android geolocation for the SDK; hasGeolocation tells whether the brand's entitlements allow it.
 */
public class AndroidGeolocationService implements PlatformGeolocationService {

    private final Context context;
    private final boolean hasGeolocation;

    public AndroidGeolocationService(final Context context, final boolean hasGeolocation) {
        this.context = context;
        this.hasGeolocation = hasGeolocation;
    }
}
