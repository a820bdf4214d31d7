package com.belsavik.justride.sdk.error;

/**
 * Carries an SDK error out of code that reports failures by throwing.
 */
public class ConvertedErrorException extends RuntimeException {

    private final Error error;

    public ConvertedErrorException(final Error error) {
        super(String.valueOf(error));
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
