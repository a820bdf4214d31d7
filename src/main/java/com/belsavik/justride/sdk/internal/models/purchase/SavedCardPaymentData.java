/*
 * Payment data for a saved card, created only through the nested Builder because the constructor
 * is private. The builder collects a token, a security code and an email address in any order.
 * build logs and returns null when no token was set; otherwise it passes the two optional values
 * through StringUtils.getNonEmptyOrNull. Equality and hash cover all three fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.models.purchase.PaymentData;

import java.util.Objects;

import unnamed.IllegalStateLogger;

public class SavedCardPaymentData implements PaymentData {
    private final String token;
    private final String securityCode;
    private final String emailAddress;

    private SavedCardPaymentData(String token, String securityCode, String emailAddress) {
        this.token = token;
        this.securityCode = securityCode;
        this.emailAddress = emailAddress;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SavedCardPaymentData that = (SavedCardPaymentData) o;
        // token.equals is called without a null check, which holds for every instance because
        // build never creates one with a null token.
        return token.equals(that.token)
                && Objects.equals(securityCode, that.securityCode)
                && Objects.equals(emailAddress, that.emailAddress);
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                token,
                securityCode,
                emailAddress
        );
    }

    public static class Builder {
        private String token;
        private String securityCode;
        private String emailAddress;

        public Builder() {
        }

        /**
         * Callers must check the result for null, since a missing token is only logged through
         * IllegalStateLogger and no exception is thrown. Only null is rejected, so an empty token
         * string still builds.
         */
        public SavedCardPaymentData build() {
            if (token == null) {
                IllegalStateLogger.log("Token required");
                return null;
            }

            return new SavedCardPaymentData(
                    token,
                    StringUtils.getNonEmptyOrNull(securityCode),
                    StringUtils.getNonEmptyOrNull(emailAddress));
        }

        public Builder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public Builder setSecurityCode(String securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }
    }
}
