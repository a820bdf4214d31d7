/*
 * Immutable description of one saved payment card, compared by value over all five fields. Every
 * field is a string kept as given, and nothing here parses the expiry date or checks that lastFour
 * holds four digits.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.Objects;

/**
 * A payment card saved on the rider's account, as offered for payment.
 */
public class Card {

    private final String cardType;
    private final String expiryDate;
    private final String label;
    private final String lastFour;
    /**
     * savedToken takes part in equals and hashCode, so two cards that match on every displayed
     * field but carry different tokens are not equal.
     */
    private final String savedToken;

    public Card(
            final String cardType,
            final String expiryDate,
            final String label,
            final String lastFour,
            final String savedToken
    ) {
        this.cardType = cardType;
        this.expiryDate = expiryDate;
        this.label = label;
        this.lastFour = lastFour;
        this.savedToken = savedToken;
    }

    public String getCardType() {
        return cardType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getLabel() {
        return label;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getSavedToken() {
        return savedToken;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Card card = (Card) o;
        return Objects.equals(cardType, card.cardType)
                && Objects.equals(expiryDate, card.expiryDate)
                && Objects.equals(label, card.label)
                && Objects.equals(lastFour, card.lastFour)
                && Objects.equals(savedToken, card.savedToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal cards hash alike.
        return Objects.hash(cardType, expiryDate, label, lastFour, savedToken);
    }
}
