/*
 * Immutable result of a sign-in call, built once in the constructor and read through getters: the
 * account's id, username and email address, plus the server's login result.
 */
package com.belsavik.justride.sdk.internal.models.account;

import com.belsavik.justride.sdk.models.network.BrokerResponse;

/**
 * The server's answer to a login: the account, the result and, in the header, the session.
 */
public class AccountLoginResponse extends BrokerResponse {

    private final String accountId;
    private final String username;
    private final String emailAddress;
    /**
     * Holds the reason and, for some reasons, the extra details; nothing here checks it for null,
     * so readers must allow for a response without one.
     */
    private final AccountLoginResult loginResult;

    public AccountLoginResponse(final String accountId,
                                final String username,
                                final String emailAddress,
                                final AccountLoginResult loginResult) {
        this.accountId = accountId;
        this.username = username;
        this.emailAddress = emailAddress;
        this.loginResult = loginResult;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getUsername() {
        return username;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public AccountLoginResult getLoginResult() {
        return loginResult;
    }
}
