/*
 * Defines the device authentication domain with one code, for a blocked device, and a constructor
 * that always takes a description and an underlying error.
 */
package com.belsavik.justride.sdk.error.authentication;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors of device authentication, in the "authentication.device" domain.
 */
public class DeviceAuthenticationError extends Error {

    public static final String DOMAIN_DEVICE_AUTHENTICATION = "authentication.device";

    public static final int CODE_DEVICE_BLOCKED = 101;

    public DeviceAuthenticationError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_DEVICE_AUTHENTICATION, code, description, underlyingError);
    }
}
