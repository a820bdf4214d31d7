/*
 * Builds errors of the UUID domain; its only factory wraps an underlying error with the inherited
 * unexpected code and description.
 */
package com.belsavik.justride.sdk.error.platform;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors of making UUIDs, in the "platform.uuid" domain.
 */
public class UUIDError extends Error {

    public static final String DOMAIN_PLATFORM_UUID = "platform.uuid";

    public UUIDError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_PLATFORM_UUID, code, description, underlyingError);
    }

    /**
     * The caller's error is kept as the cause.
     */
    public static UUIDError unexpectedError(final Error underlyingError) {
        return new UUIDError(CODE_UNEXPECTED_ERROR, DESCRIPTION_UNEXPECTED_ERROR, underlyingError);
    }
}
