package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.SavedCard;

/**
 * One payment of an outgoing purchase: the amount in minor units, paid with a new or a saved card,
 * and the 3DS options when the payment is a 3DS authorisation (null otherwise).
 */
public class Payment {

    private final Integer amount;
    private final NewCard newCard;
    private final SavedCard savedCard;
    private final Auth3DSOptions auth3DSOptions;

    public Payment(final Integer amount, final NewCard newCard, final Auth3DSOptions auth3DSOptions) {
        this.amount = amount;
        this.newCard = newCard;
        this.savedCard = null;
        this.auth3DSOptions = auth3DSOptions;
    }

    public Payment(final Integer amount, final SavedCard savedCard, final Auth3DSOptions auth3DSOptions) {
        this.amount = amount;
        this.newCard = null;
        this.savedCard = savedCard;
        this.auth3DSOptions = auth3DSOptions;
    }

    public Payment(final Integer amount, final NewCard newCard) {
        this(amount, newCard, null);
    }

    public Payment(final Integer amount, final SavedCard savedCard) {
        this(amount, savedCard, null);
    }

    public Integer getAmount() {
        return amount;
    }

    public NewCard getNewCard() {
        return newCard;
    }

    public SavedCard getSavedCard() {
        return savedCard;
    }

    public Auth3DSOptions getAuth3DSOptions() {
        return auth3DSOptions;
    }
}
