package com.belsavik.justride.sdk.models.purchase;

/**
 * The changes a rider makes to a saved card: its label and expiry date.
 */
public class UpdateCardData {

    private final String label;
    private final String expiryDate;

    public UpdateCardData(final String label,
            final String expiryDate) {
        this.label = label;
        this.expiryDate = expiryDate;
    }

    public String getLabel() {
        return label;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
