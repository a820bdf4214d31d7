package com.belsavik.justride.sdk.models.account;

/**
 * Whether the rider is signed in, and with which account. With no account the rider is signed
 * out.
 */
public class LoginStatus {

    private final UserAccount userAccount;

    public LoginStatus() {
        this(null);
    }

    public LoginStatus(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public boolean isLoggedIn() {
        return userAccount != null;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }
}
