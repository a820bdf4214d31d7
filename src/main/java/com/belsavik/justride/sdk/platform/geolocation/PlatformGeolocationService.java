package com.belsavik.justride.sdk.platform.geolocation;

/**
 * The platform's geolocation, as registered for the SDK's services.
 */
public interface PlatformGeolocationService {
}
