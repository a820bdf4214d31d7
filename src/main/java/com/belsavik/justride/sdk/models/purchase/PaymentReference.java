/*
 * Carries the details of a payment: the amount as a Price, a merchant reference, a psp reference
 * and type, a status string, and a confirmation for a new card, a saved card or both. All seven
 * values are set once in the constructor and read through getters. equals checks each field in
 * declaration order and returns false at the first mismatch. hashCode folds the same fields in the
 * same order with the 31 multiplier, counting null as 0.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.models.ticket.Price;

public class PaymentReference {

    private final Price amount;
    private final String merchantReference;
    /**
     * newCard and savedCard are separate fields, and the class does not require either one to be
     * set.
     */
    private final NewCardConfirmation newCard;
    private final String pspReference;
    private final String pspType;
    private final SavedCardConfirmation savedCard;
    /**
     * Held as a plain String, with no list of allowed values checked here.
     */
    private final String status;

    /**
     * Four of the seven parameters are String, at positions two, four, five and seven. Passing
     * them in the wrong order still compiles, and the values are stored in the wrong fields.
     */
    public PaymentReference(
            final Price amount,
            final String merchantReference,
            final NewCardConfirmation newCard,
            final String pspReference,
            final String pspType,
            final SavedCardConfirmation savedCard,
            final String status) {

        this.amount = amount;
        this.merchantReference = merchantReference;
        this.newCard = newCard;
        this.pspReference = pspReference;
        this.pspType = pspType;
        this.savedCard = savedCard;
        this.status = status;
    }

    public Price getAmount() {
        return amount;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public NewCardConfirmation getNewCard() {
        return newCard;
    }

    public String getPspReference() {
        return pspReference;
    }

    public String getPspType() {
        return pspType;
    }

    public SavedCardConfirmation getSavedCard() {
        return savedCard;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PaymentReference that = (PaymentReference) o;

        // A null field on one side matches only a null field on the other.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        if (merchantReference != null ? !merchantReference.equals(that.merchantReference) : that.merchantReference != null) {
            return false;
        }
        if (newCard != null ? !newCard.equals(that.newCard) : that.newCard != null) {
            return false;
        }
        if (pspReference != null ? !pspReference.equals(that.pspReference) : that.pspReference != null) {
            return false;
        }
        if (pspType != null ? !pspType.equals(that.pspType) : that.pspType != null) {
            return false;
        }
        if (savedCard != null ? !savedCard.equals(that.savedCard) : that.savedCard != null) {
            return false;
        }
        return status != null ? status.equals(that.status) : that.status == null;
    }

    @Override
    public int hashCode() {
        // Worked case: when only status is non-null, each earlier step leaves 0, and the last
        // gives 31 * 0 + status.hashCode(), so the hash equals the status string's hash.
        int result = amount != null ? amount.hashCode() : 0;
        result = 31 * result + (merchantReference != null ? merchantReference.hashCode() : 0);
        result = 31 * result + (newCard != null ? newCard.hashCode() : 0);
        result = 31 * result + (pspReference != null ? pspReference.hashCode() : 0);
        result = 31 * result + (pspType != null ? pspType.hashCode() : 0);
        result = 31 * result + (savedCard != null ? savedCard.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }
}
