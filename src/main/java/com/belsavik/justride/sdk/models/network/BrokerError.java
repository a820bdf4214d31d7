/*
 * Immutable holder for one broker error, with getters only. Nothing here checks or interprets the
 * domain, code or message.
 */
package com.belsavik.justride.sdk.models.network;

/**
 * An error the broker reports: its domain, code and message.
 */
public class BrokerError {

    private final String domain;
    /**
     * A boxed Integer, so an error can come without a code, and unboxing a missing code into an
     * int would throw.
     */
    private final Integer code;
    private final String message;

    public BrokerError(final String domain, final Integer code, final String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }

    public String getDomain() {
        return domain;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
