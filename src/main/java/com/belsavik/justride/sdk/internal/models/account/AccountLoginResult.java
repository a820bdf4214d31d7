package com.belsavik.justride.sdk.internal.models.account;

/**
 * The server's reason for a login's outcome, with extra details for some reasons.
 */
public class AccountLoginResult {

    private final String reason;
    private final AdditionalInfo additionalInfo;

    public AccountLoginResult(final String reason, final AdditionalInfo additionalInfo) {
        this.reason = reason;
        this.additionalInfo = additionalInfo;
    }

    public String getReason() {
        return reason;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }
}
