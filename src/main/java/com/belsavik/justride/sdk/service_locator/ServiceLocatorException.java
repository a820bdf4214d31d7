package com.belsavik.justride.sdk.service_locator;

/**
 * A service asked for that was never registered, or registered twice.
 */
public class ServiceLocatorException extends RuntimeException {

    public ServiceLocatorException(final String message) {
        super(message);
    }
}
