package com.belsavik.justride.sdk.models.data_migration;

import com.belsavik.justride.sdk.models.authentication.AuthenticationToken;

/**
 * What an app that signed its rider in before it used this SDK hands over: the session token.
 */
public class MigrationData {

    private final AuthenticationToken authenticationToken;

    public MigrationData(final AuthenticationToken authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public AuthenticationToken getAuthenticationToken() {
        return authenticationToken;
    }
}
