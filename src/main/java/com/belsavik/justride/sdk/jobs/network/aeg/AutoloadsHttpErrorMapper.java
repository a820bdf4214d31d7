package com.belsavik.justride.sdk.jobs.network.aeg;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.storedvalue.AutoloadsError;

/**
 * Turns an autoloads response with an unexpected status into an autoloads error. The status and
 * the server's error code travel in the underlying error, for callers that look deeper.
 */
public class AutoloadsHttpErrorMapper {

    public static final String DOMAIN_AUTOLOADS_HTTP = "stored_value.autoloads.http";

    public Error mapHttpError(final int statusCode, final String errorCode) {
        final Error httpError = new Error(DOMAIN_AUTOLOADS_HTTP, statusCode, errorCode);
        return new AutoloadsError(Error.CODE_UNEXPECTED_ERROR, Error.DESCRIPTION_UNEXPECTED_ERROR, httpError);
    }
}
