package com.belsavik.justride.sdk.internal.models.network;

/**
 * The body of an error response from the backend: the server's error code, which the jobs map to
 * their own errors together with the HTTP status.
 */
public class ApiError {

    private final String errorCode;

    public ApiError(final String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
