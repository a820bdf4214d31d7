/*
 * HTTP status failures in the "network.http" domain, keyed by status code. This is the domain
 * `LoyaltyError.notifyLoyaltyError` searches for when it wraps network failures. The byte-array
 * constructor turns a raw response body into the description.
 */
package com.belsavik.justride.sdk.error.network;

import com.belsavik.justride.sdk.error.Error;

import java.nio.charset.StandardCharsets;

/**
 * Corresponds to HTTP status code errors (400 Bad Request, 401 Unauthorized, etc...).
 */
public class HttpError extends Error {

    public static final String DOMAIN_NETWORK_HTTP = "network.http";
    public static final Integer CODE_BAD_REQUEST = 400;
    public static final Integer CODE_UNAUTHORIZED = 401;
    public static final Integer CODE_NOT_FOUND = 404;
    public static final Integer CODE_CONFLICT = 409;
    public static final Integer CODE_BAD_GATEWAY = 502;

    // Error code returned when HTTPS connections are not valid
    public static final Integer CODE_CERTIFICATE_VALIDATION_ERROR = 755;
    /**
     * Same code and text as the client-layer constant, but errors here carry domain
     * "network.http". `isNetworkConnectivityError` therefore does not match them directly.
     */
    public static final String DESCRIPTION_CERTIFICATE_VALIDATION_ERROR = "HTTPS certificate validation failure";

    public HttpError(final Integer code, final byte[] responseBody) {
        // The body is decoded as UTF-8, with malformed bytes replaced rather than rejected. A null
        // array throws a NullPointerException.
        super(DOMAIN_NETWORK_HTTP, code, new String(responseBody, StandardCharsets.UTF_8), null);
    }

    public HttpError(final Integer code, final String message) {
        super(DOMAIN_NETWORK_HTTP, code, message, null);
    }

    public HttpError(final Integer code, final String message, final Error underlyingError) {
        super(DOMAIN_NETWORK_HTTP, code, message, underlyingError);
    }
}
