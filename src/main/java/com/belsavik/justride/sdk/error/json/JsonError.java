package com.belsavik.justride.sdk.error.json;

import com.belsavik.justride.sdk.error.Error;

/**
 * JSON that could not be read or written, in the "json" domain.
 */
public class JsonError extends Error {

    public static final String DOMAIN_JSON = "json";

    public static final int CODE_INVALID_JSON = 100;

    public JsonError(final String description) {
        super(DOMAIN_JSON, CODE_INVALID_JSON, description);
    }
}
