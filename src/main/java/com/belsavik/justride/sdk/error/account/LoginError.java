/*
 * Defines the login domain's codes 100 to 109 and builds its errors. One constructor covers an
 * account bound to another device and also keeps that device's switch details for the caller.
 * notifyLoginError gives any error back as a failed job result in this domain, wrapping only
 * errors that are not already login errors.
 */
package com.belsavik.justride.sdk.error.account;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.account.DeviceSwitchInformation;

/**
 * Errors of signing in, in the "account.login" domain.
 */
public class LoginError extends Error {

    public static final String DOMAIN_ACCOUNT_LOGIN = "account.login";

    public static final int CODE_USERNAME_OR_PASSWORD_INVALID = 100;
    public static final int CODE_USER_BLOCKED = 101;
    public static final int CODE_UNVERIFIED_ACCOUNT = 102;
    public static final int CODE_ANOTHER_USER_ALREADY_LOGGED_IN = 103;
    public static final int CODE_FAILED_SAVING_AUTHENTICATION_TOKEN = 104;
    public static final int CODE_UNEXPECTED_REASON_IN_SERVER_RESPONSE = 105;
    public static final int CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_ACCOUNT_LOGIN_RESPONSE = 106;
    public static final int CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_SERVER_RESPONSE = 107;
    public static final int CODE_AUTHENTICATION_FAILED = 108;
    public static final int CODE_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE = 109;

    /**
     * Only the device-switch constructor sets this; errors built through the other constructors
     * return null from the getter.
     */
    private DeviceSwitchInformation deviceSwitchInformation;

    public LoginError(final Integer code, final String description) {
        super(DOMAIN_ACCOUNT_LOGIN, code, description);
    }

    public LoginError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_ACCOUNT_LOGIN, code, description, underlyingError);
    }

    /**
     * The account is assigned to another device; the error carries that device and the changes
     * left, for a retry with a device change.
     */
    public LoginError(final DeviceSwitchInformation deviceSwitchInformation) {
        // Code and description are fixed here, so every error carrying switch details has
        // CODE_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE.
        super(DOMAIN_ACCOUNT_LOGIN, CODE_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE, "The account is assigned to another device.");
        this.deviceSwitchInformation = deviceSwitchInformation;
    }

    public DeviceSwitchInformation getDeviceSwitchInformation() {
        return deviceSwitchInformation;
    }

    public static LoginError authenticationFailedError() {
        return new LoginError(CODE_AUTHENTICATION_FAILED, "The identity provider returned no id token.");
    }

    /**
     * Login errors pass through; any other error is wrapped as an unexpected login error.
     */
    public static <T> JobResult<T> notifyLoginError(final Error error) {
        // Keeps a LoginError as is; e.g. a network error becomes a LoginError with the inherited
        // unexpected code, holding the network error as its underlying error.
        final Error loginError = error instanceof LoginError
                ? error
                : new LoginError(CODE_UNEXPECTED_ERROR, DESCRIPTION_UNEXPECTED_ERROR, error);
        return JobResult.failureResult(loginError);
    }
}
