package com.belsavik.justride.sdk.models.account;

/**
 * The answer to a login: its result, the account, and for an account on another device what is
 * needed to move it.
 */
public class LoginResponse {

    private final DeviceSwitchInformation deviceSwitchInformation;
    private final LoginResult loginResult;
    private final UserAccount userAccount;

    public LoginResponse(final DeviceSwitchInformation deviceSwitchInformation,
                         final LoginResult loginResult,
                         final UserAccount userAccount) {
        this.deviceSwitchInformation = deviceSwitchInformation;
        this.loginResult = loginResult;
        this.userAccount = userAccount;
    }

    public DeviceSwitchInformation getDeviceSwitchInformation() {
        return deviceSwitchInformation;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }
}
