package com.belsavik.justride.sdk.helpers;

import com.belsavik.justride.sdk.error.ConvertedErrorException;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.json.JsonError;

import org.json.JSONException;

/**
 * Turns an exception caught by a job into the error the job returns: a carried SDK error as it
 * is, bad JSON as a JSON error, anything else as an unexpected error.
 */
public class ExceptionToErrorConverter {

    private static final String DOMAIN_INTERNAL = "internal";

    public Error convertExceptionToError(final Exception exception) {
        if (exception instanceof ConvertedErrorException) {
            return ((ConvertedErrorException) exception).getError();
        }
        if (exception instanceof JSONException) {
            return new JsonError(exception.getMessage());
        }
        return new Error(DOMAIN_INTERNAL, Error.CODE_UNEXPECTED_ERROR, String.valueOf(exception));
    }

    /**
     * Wraps an error so it can be thrown; {@link #convertExceptionToError} gives it back.
     */
    public ConvertedErrorException convertErrorToException(final Error error) {
        return new ConvertedErrorException(error);
    }
}
