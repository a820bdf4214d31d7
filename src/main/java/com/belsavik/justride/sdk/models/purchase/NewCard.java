/*
 * Value object holding the details of a card entered for a purchase, with equality and hashing
 * over every field, including the save flag.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.Objects;

public class NewCard {

    private String cardholderName;
    private String cardNumber;
    private String expiryDate;
    private String securityCode;
    private Address address;
    private boolean shouldSave;

    public NewCard(
            String cardholderName,
            String cardNumber,
            String expiryDate,
            String securityCode,
            Address address,
            boolean shouldSave) {
        this.cardholderName = cardholderName;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.securityCode = securityCode;
        this.address = address;
        this.shouldSave = shouldSave;
    }

    /**
     * Two cards are equal only when both are exactly this class and all six fields match. Any
     * field may be null, since Objects.equals treats two nulls as equal. Cards that differ only in
     * shouldSave are not equal.
     */
    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) return true;
        if (otherObject == null || NewCard.class != otherObject.getClass()) return false;

        NewCard otherNewCard = (NewCard) otherObject;
        return this.shouldSave == otherNewCard.shouldSave &&
                Objects.equals(this.cardholderName, otherNewCard.cardholderName) &&
                Objects.equals(this.cardNumber, otherNewCard.cardNumber) &&
                Objects.equals(this.expiryDate, otherNewCard.expiryDate) &&
                Objects.equals(this.securityCode, otherNewCard.securityCode) &&
                Objects.equals(this.address, otherNewCard.address);
    }

    public Address getAddress() {
        return address;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * Hashes the same six fields that equals compares, so equal cards always share a hash code, as
     * hash-based collections require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cardholderName,
                cardNumber,
                expiryDate,
                securityCode,
                address,
                shouldSave);
    }

    /**
     * Reports the save flag given to the constructor; this class offers no way to change it
     * afterwards.
     */
    public boolean isShouldSave() {
        return shouldSave;
    }
}
