/*
 * Pairs an amount with a new card, a saved card or both. The two-argument constructors leave the
 * other card null. Equality and hashing cover all three fields with null-tolerant checks.
 */
package com.belsavik.justride.sdk.models.purchase;

public class Payment {

    /**
     * Held as a boxed Integer, but getAmount returns int, so it unboxes and throws
     * NullPointerException when the amount is null.
     */
    private final Integer amount;
    private final NewCard newCard;
    private final SavedCard savedCard;

    /**
     * All three values are stored as passed, with no check that exactly one card is present.
     */
    public Payment(final Integer amount, final NewCard newCard, final SavedCard savedCard) {
        this.amount = amount;
        this.newCard = newCard;
        this.savedCard = savedCard;
    }

    public Payment(final Integer amount, final NewCard newCard) {
        this.amount = amount;
        this.newCard = newCard;
        this.savedCard = null;
    }

    public Payment(final Integer amount, final SavedCard savedCard) {
        this.amount = amount;
        this.newCard = null;
        this.savedCard = savedCard;
    }

    public int getAmount() {
        return amount;
    }

    public NewCard getNewCard() {
        return newCard;
    }

    public SavedCard getSavedCard() {
        return savedCard;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Payment payment = (Payment) o;

        // Integer.equals compares the numeric values, not the references.
        if (amount != null ? !amount.equals(payment.amount) : payment.amount != null) {
            return false;
        }
        if (newCard != null ? !newCard.equals(payment.newCard) : payment.newCard != null) {
            return false;
        }
        return savedCard != null ? savedCard.equals(payment.savedCard) : payment.savedCard == null;
    }

    @Override
    public int hashCode() {
        int result = amount != null ? amount.hashCode() : 0;
        result = 31 * result + (newCard != null ? newCard.hashCode() : 0);
        result = 31 * result + (savedCard != null ? savedCard.hashCode() : 0);
        return result;
    }
}
