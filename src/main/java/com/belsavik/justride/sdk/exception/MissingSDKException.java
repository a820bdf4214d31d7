package com.belsavik.justride.sdk.exception;

/**
 * Thrown when no SDK instance is registered under the requested identifier.
 */
public class MissingSDKException extends RuntimeException {

    public MissingSDKException(final String message) {
        super(message);
    }
}
