/*
 * Immutable pair of session token and expiry, both nullable, with getters only and no equals of
 * its own.
 */
package com.belsavik.justride.sdk.models.network;

/**
 * The session a broker answer hands out.
 */
public class BrokerHeader {

    private final String sessionToken;
    /**
     * A boxed Long, so a header can lack an expiry. Its unit is not fixed here.
     */
    private final Long sessionTokenExpiry;

    public BrokerHeader(final String sessionToken, final Long sessionTokenExpiry) {
        this.sessionToken = sessionToken;
        this.sessionTokenExpiry = sessionTokenExpiry;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public Long getSessionTokenExpiry() {
        return sessionTokenExpiry;
    }
}
