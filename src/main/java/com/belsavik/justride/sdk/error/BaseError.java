package com.belsavik.justride.sdk.error;

/**
 * Base of the domain errors that take their code as an int.
 */
public class BaseError extends Error {

    public BaseError(final String domain, final int code, final String description, final Error underlyingError) {
        super(domain, code, description, underlyingError);
    }
}
