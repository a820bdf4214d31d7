package com.belsavik.justride.sdk.exception;

/**
 * Thrown when the SDK is used in a way it cannot handle, e.g. a screen opened without its
 * arguments.
 */
public class JustRideSdkException extends RuntimeException {

    public JustRideSdkException(final String message) {
        super(message);
    }

    public JustRideSdkException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
