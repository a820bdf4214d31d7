package com.belsavik.justride.sdk.models.authentication;

import java.util.Objects;

/**
 * Immutable login result. sessionTokenExpiry may be null when no expiry is given.
 */
public class ExternalAccountLoginResponse {

    private final String accountId;
    private final String sessionToken;
    /**
     * Long rather than long, so an absent expiry is null instead of 0.
     */
    private final Long sessionTokenExpiry;
    private final String username;

    /**
     * Constructs an ExternalAccountLoginResponse with the supplied properties
     *
     * @param accountId          - A string representing the account id
     * @param sessionToken       - A string representing the login session token
     * @param sessionTokenExpiry - An optional expiry of the session token
     * @param username           - A string representing the username
     */
    public ExternalAccountLoginResponse(
            final String accountId,
            final String sessionToken,
            final Long sessionTokenExpiry,
            final String username) {
        this.accountId = accountId;
        this.sessionToken = sessionToken;
        this.sessionTokenExpiry = sessionTokenExpiry;
        this.username = username;
    }

    /**
     * Returns a string representing the account id
     *
     * @return string representing the account id
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns a string representing the login session token
     *
     * @return string representing the login session token
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Returns the optional expiry of the session token
     *
     * @return expiry of the session token
     */
    public Long getSessionTokenExpiry() {
        return sessionTokenExpiry;
    }

    /**
     * Returns a string representing the username
     *
     * @return string representing the username
     */
    public String getUsername() {
        return username;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final ExternalAccountLoginResponse that = (ExternalAccountLoginResponse) object;
        // True only when all four fields match, nulls included. A response without an expiry never
        // equals one that has one.
        return !(!Objects.equals(accountId, that.accountId) ||
                !Objects.equals(sessionToken, that.sessionToken) ||
                !Objects.equals(sessionTokenExpiry, that.sessionTokenExpiry) ||
                !Objects.equals(username, that.username));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so responses that compare equal share a hash code.
        return Objects.hash(accountId, sessionToken, sessionTokenExpiry, username);
    }
}
