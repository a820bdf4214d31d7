package com.belsavik.justride.sdk.error.storedvalue;

import com.belsavik.justride.sdk.error.Error;

/**
 * An error of the stored value autoloads (automatic top-ups): its code, and the error beneath it
 * when there is one.
 */
public class AutoloadsError extends Error {

    public static final String DOMAIN_AUTOLOADS = "stored_value.autoloads";

    public static final int CODE_FAILED_CREATING_AUTOLOAD = 115;

    public AutoloadsError(final Integer code, final Error underlyingError) {
        super(DOMAIN_AUTOLOADS, code, underlyingError);
    }

    public AutoloadsError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_AUTOLOADS, code, description, underlyingError);
    }

    public static AutoloadsError failedCreatingAutoloadError(final Error underlyingError) {
        return new AutoloadsError(CODE_FAILED_CREATING_AUTOLOAD, "Failed creating autoload.", underlyingError);
    }
}
