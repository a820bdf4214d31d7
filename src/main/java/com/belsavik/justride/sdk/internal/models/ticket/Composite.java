package com.belsavik.justride.sdk.internal.models.ticket;

/**
 * The composite a ticket is part of, as far as the SDK reads it: its fare type.
 */
public class Composite {

    private final String fareType;

    public Composite(final String fareType) {
        this.fareType = fareType;
    }

    public String getFareType() {
        return fareType;
    }
}
