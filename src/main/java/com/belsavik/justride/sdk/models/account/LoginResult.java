package com.belsavik.justride.sdk.models.account;

/**
 * The outcome of a login attempt as the server states it.
 */
public enum LoginResult {
    SUCCESS("SUCCESS"),
    FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE("FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE"),
    UNKNOWN(null);

    private final String reason;

    LoginResult(final String reason) {
        this.reason = reason;
    }

    /**
     * An unknown or missing reason gives UNKNOWN.
     */
    public static LoginResult parse(final String reason) {
        for (final LoginResult result : values()) {
            if (result.reason != null && result.reason.equals(reason)) {
                return result;
            }
        }
        return UNKNOWN;
    }
}
