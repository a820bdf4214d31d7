/*
 * Card details flow in through the nested Builder's chained setters, and build() hands the values
 * set so far to the constructor, which stores them unchanged. After that the object cannot change.
 * Every detail is a plain string that is neither parsed nor checked, so the format of the number,
 * expiry date and security code is up to the caller. The email address is what the PaymentData
 * interface reads.
 */
package com.belsavik.justride.sdk.models.purchase;

/**
 * The details of a new card entered for a payment: cardholder name, card number, expiry date, security code, postal
 * code, email address and whether the card is to be saved. Built with {@link Builder}.
 */
public class NewCardPaymentData implements PaymentData {

    private final String cardholderName;
    private final String fullPAN;
    private final String cardExpiryDate;
    private final String securityCode;
    private final String postalCode;
    private final String emailAddress;
    /**
     * A primitive, so it is false unless set to true, and never null like the string fields.
     */
    private final boolean shouldSave;

    /**
     * The six strings share one type, so swapping two arguments compiles but stores them in the
     * wrong fields. The Builder's named setters avoid that.
     */
    public NewCardPaymentData(
            final String cardholderName,
            final String fullPAN,
            final String cardExpiryDate,
            final String securityCode,
            final String postalCode,
            final String emailAddress,
            final boolean shouldSave) {
        this.cardholderName = cardholderName;
        this.fullPAN = fullPAN;
        this.cardExpiryDate = cardExpiryDate;
        this.securityCode = securityCode;
        this.postalCode = postalCode;
        this.emailAddress = emailAddress;
        this.shouldSave = shouldSave;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getFullPAN() {
        return fullPAN;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean getShouldSave() {
        return shouldSave;
    }

    /**
     * Mutable and unsynchronised. Each setter returns this same builder so calls can chain, and
     * calling a setter again replaces the value it set before.
     */
    public static class Builder {

        /**
         * Fields not set before build() stay null, and shouldSave stays false.
         */
        private String cardholderName;
        private String fullPAN;
        private String cardExpiryDate;
        private String securityCode;
        private String postalCode;
        private String emailAddress;
        private boolean shouldSave;

        public Builder setCardholderName(final String cardholderName) {
            this.cardholderName = cardholderName;
            return this;
        }

        public Builder setFullPAN(final String fullPAN) {
            this.fullPAN = fullPAN;
            return this;
        }

        public Builder setCardExpiryDate(final String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
            return this;
        }

        public Builder setSecurityCode(final String securityCode) {
            this.securityCode = securityCode;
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

        public Builder setShouldSave(final boolean shouldSave) {
            this.shouldSave = shouldSave;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can build
         * several. Changes made to the builder after build() do not reach objects already built.
         */
        public NewCardPaymentData build() {
            return new NewCardPaymentData(cardholderName, fullPAN, cardExpiryDate, securityCode, postalCode,
                    emailAddress, shouldSave);
        }
    }
}
