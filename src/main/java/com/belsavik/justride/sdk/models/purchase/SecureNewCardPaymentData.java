package com.belsavik.justride.sdk.models.purchase;

/**
 * The card details the rider types for a new card paid with 3DS, beside the card number and
 * security code that the secure text views keep in encrypted memory for the order.
 */
public class SecureNewCardPaymentData implements PaymentData {

    private final String cardholderName;
    private final String cardExpiryDate;
    private final String postalCode;
    private final String emailAddress;
    private final boolean shouldSave;

    public SecureNewCardPaymentData(final String cardholderName, final String cardExpiryDate, final String postalCode,
            final String emailAddress, final boolean shouldSave) {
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

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean shouldSave() {
        return shouldSave;
    }
}
