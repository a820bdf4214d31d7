package com.belsavik.justride.sdk.platform;

import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Base of the platform SDK entry points: holds the service locator that the use cases resolve
 * their jobs from.
 */
public class PlatformJustRideSdk {

    protected final ServiceLocator serviceLocator;

    public PlatformJustRideSdk(final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    public ServiceLocator getServiceLocator() {
        return serviceLocator;
    }
}
