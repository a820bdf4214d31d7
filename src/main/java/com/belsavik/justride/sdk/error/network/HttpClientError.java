/*
 * Errors raised by the HTTP client layer, all in the "network.http.client" domain.
 * `createCertificateValidationError` and `unexpectedError` wrap a cause with code 755 or 900.
 * These are the two codes that `Error.isNetworkConnectivityError` treats as connectivity failures.
 */
package com.belsavik.justride.sdk.error.network;

import com.belsavik.justride.sdk.error.Error;

/**
 * Represents errors raised by the SDK owned HTTP client (the network layer).
 */
public class HttpClientError extends Error {

    public static final String DOMAIN_PLATFORM_HTTP_CLIENT = "network.http.client";
    public static final Integer CODE_FAILED_GETTING_RESPONSE_BODY = 100;
    public static final String DESCRIPTION_FAILED_GETTING_RESPONSE_BODY = "Failed loading the response body into memory";

    // Error code returned when HTTPS connections are not valid
    public static final Integer CODE_CERTIFICATE_VALIDATION_ERROR = 755;
    public static final String DESCRIPTION_CERTIFICATE_VALIDATION_ERROR = "HTTPS certificate validation failure";

    public HttpClientError(final Integer code, final String description) {
        super(DOMAIN_PLATFORM_HTTP_CLIENT, code, description, null);
    }

    /**
     * Takes a primitive code and boxes it; this overload is the only one that accepts a cause.
     */
    public HttpClientError(final int code, final String description, final Error underlyingError) {
        super(DOMAIN_PLATFORM_HTTP_CLIENT, Integer.valueOf(code), description, underlyingError);
    }

    public static HttpClientError createCertificateValidationError(final Error underlyingError) {
        // `intValue()` makes the call pick the overload that takes a cause.
        return new HttpClientError(
                CODE_CERTIFICATE_VALIDATION_ERROR.intValue(),
                DESCRIPTION_CERTIFICATE_VALIDATION_ERROR,
                underlyingError
        );
    }

    public static HttpClientError unexpectedError(final Error error) {
        // The inherited 900 code is a primitive int, so this resolves to the cause-taking
        // constructor. The result counts as a network connectivity error.
        return new HttpClientError(CODE_UNEXPECTED_ERROR, DESCRIPTION_UNEXPECTED_ERROR, error);
    }
}
