package com.belsavik.justride.sdk.error;

import unnamed.BoolHashing;

/**
 * Errors raised inside the SDK; the description is prefixed with the name of the reporting class.
 */
public class InternalError extends Error {

    public static final String DOMAIN_INTERNAL = "internal";

    public static final Integer CODE_INTERNAL_ERROR = 100;

    /**
     * Every instance has domain "internal" and code 100, so only the description, prefixed with
     * the reporting class's name, tells them apart.
     */
    public InternalError(final Class o, final String description, final Error underlyingError) {
        super(
                DOMAIN_INTERNAL,
                CODE_INTERNAL_ERROR,
                BoolHashing.concat(o.getName(), ": ", description),
                underlyingError
        );
    }

    public InternalError(final Class o, final String description) {
        this(o, description, null);
    }
}
