/*
 * Mutable sign-in body built on the broker request base, with a username and password that are
 * filled in through setters rather than a constructor.
 */
package com.belsavik.justride.sdk.internal.models.account;

import com.belsavik.justride.sdk.models.network.BrokerRequest;

/**
 * Username and password sent to sign in.
 */
public class AccountLoginRequest extends BrokerRequest {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }
}
