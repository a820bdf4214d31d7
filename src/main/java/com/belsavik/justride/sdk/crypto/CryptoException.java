package com.belsavik.justride.sdk.crypto;

/**
 * A failure of the SDK's cryptography: a missing algorithm, key or cipher.
 */
public class CryptoException extends Exception {

    public CryptoException(final String message) {
        super(message);
    }

    public CryptoException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
