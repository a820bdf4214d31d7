package com.belsavik.justride.sdk.platform.events;

import com.belsavik.justride.sdk.models.account.LoginStatus;

/**
 * Announced when the login status changed.
 */
public class LoginEvent implements Event {

    private final LoginStatus loginStatus;

    public LoginEvent(final LoginStatus loginStatus) {
        this.loginStatus = loginStatus;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }
}
