/*
 * Immutable payload for a secure card payment, built through the nested Builder because the
 * constructor is package-private. The Builder gathers values through chained setters. Its build
 * method rejects a missing cardholder name, expiry date or postal code with JustRideSdkException,
 * turns a missing shouldSave into false, and leaves emailAddress optional. Because of that
 * contract, equals and hashCode dereference four of the fields directly and treat only
 * emailAddress as possibly null.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.exception.JustRideSdkException;

/**
 * Class which represents payload required for JR fulfillment via secure card payment.
 */
public class SecureCardPaymentData implements PaymentData {

    private final String cardholderName;
    private final String cardExpiryDate;
    private final String postalCode;
    private final String emailAddress;
    private final Boolean shouldSave;

    /**
     * Callers inside the package must pass non-null values for every argument except emailAddress,
     * the same values build produces, since equals and hashCode call methods on them without null
     * checks.
     */
    SecureCardPaymentData(
            final String cardholderName,
            final String cardExpiryDate,
            final String postalCode,
            final String emailAddress,
            final Boolean shouldSave
    ) {
        this.cardholderName = cardholderName;
        this.cardExpiryDate = cardExpiryDate;
        this.postalCode = postalCode;
        this.emailAddress = emailAddress;
        this.shouldSave = shouldSave;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Boolean getShouldSave() {
        return shouldSave;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SecureCardPaymentData that = (SecureCardPaymentData) o;

        // These direct equals calls rely on the non-null values set up by build. Only emailAddress
        // below is compared null-safely.
        if (!cardholderName.equals(that.cardholderName)) {
            return false;
        }
        if (!cardExpiryDate.equals(that.cardExpiryDate)) {
            return false;
        }
        if (!postalCode.equals(that.postalCode)) {
            return false;
        }
        if (emailAddress != null ? !emailAddress.equals(that.emailAddress) : that.emailAddress != null) {
            return false;
        }
        return shouldSave.equals(that.shouldSave);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, in the usual 31-multiplier form,
        // with a null emailAddress contributing 0, so equal instances always hash equal.
        int result = cardholderName.hashCode();
        result = 31 * result + cardExpiryDate.hashCode();
        result = 31 * result + postalCode.hashCode();
        result = 31 * result + (emailAddress != null ? emailAddress.hashCode() : 0);
        result = 31 * result + shouldSave.hashCode();
        return result;
    }

    /**
     * Mutable collector. Each setter stores its argument and returns this so calls can chain, and
     * a repeated call to the same setter overwrites the earlier value.
     */
    public static class Builder {
        private String cardholderName;
        private String cardExpiryDate;
        private String postalCode;
        private String emailAddress;
        private Boolean shouldSave;

        public Builder setCardholderName(final String cardholderName) {
            this.cardholderName = cardholderName;
            return this;
        }

        public Builder setCardExpiryDate(final String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
            return this;
        }

        public Builder setPostalCode(final String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder setEmailAddress(final String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public Builder setShouldSave(final Boolean shouldSave) {
            this.shouldSave = shouldSave;
            return this;
        }

        /**
         * The checks run in order and stop at the first missing field. With both cardholderName
         * and postalCode null, the exception says "Card holder name required".
         */
        public SecureCardPaymentData build() {
            if (cardholderName == null) {
                throw new JustRideSdkException("Card holder name required");
            }
            if (cardExpiryDate == null) {
                throw new JustRideSdkException("Card expiry date required");
            }
            if (postalCode == null) {
                throw new JustRideSdkException("Postal code required");
            }
            // The default is written into the builder's own field, so later build calls on the
            // same builder also get false unless setShouldSave is called again.
            if (shouldSave == null) {
                shouldSave = false;
            }
            return new SecureCardPaymentData(cardholderName,
                    cardExpiryDate,
                    postalCode,
                    emailAddress,
                    shouldSave);
        }
    }
}
