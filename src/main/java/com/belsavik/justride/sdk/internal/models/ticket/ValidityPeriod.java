package com.belsavik.justride.sdk.internal.models.ticket;

/**
 * When a ticket is valid: from and to, in epoch milliseconds.
 */
public class ValidityPeriod {

    private final Long validFromTimestamp;
    private final Long validToTimestamp;

    public ValidityPeriod(final Long validFromTimestamp, final Long validToTimestamp) {
        this.validFromTimestamp = validFromTimestamp;
        this.validToTimestamp = validToTimestamp;
    }

    public Long getValidFromTimestamp() {
        return validFromTimestamp;
    }

    public Long getValidToTimestamp() {
        return validToTimestamp;
    }
}
