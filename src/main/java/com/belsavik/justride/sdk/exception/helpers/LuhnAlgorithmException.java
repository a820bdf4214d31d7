package com.belsavik.justride.sdk.exception.helpers;

/**
 * Thrown for a card number the Luhn check cannot read.
 */
public class LuhnAlgorithmException extends Exception {

    public LuhnAlgorithmException(final String message) {
        super(message);
    }
}
