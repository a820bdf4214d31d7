package com.belsavik.justride.sdk.internal.models.account;

/**
 * The identity provider's answer to an auth-code exchange.
 */
public class OAuth2TokenResponse {

    private final String idToken;

    public OAuth2TokenResponse(final String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
