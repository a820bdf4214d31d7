package com.belsavik.justride.sdk.models.authentication;

/**
 * The session token that authenticates the signed-in rider, and when it expires.
 */
public class AuthenticationToken {

    private final String token;
    private final Long expiry;

    public AuthenticationToken(final String token, final Long expiry) {
        this.token = token;
        this.expiry = expiry;
    }

    public String getToken() {
        return token;
    }

    public Long getExpiry() {
        return expiry;
    }
}
