package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

/**
 * A payment method of the rider's rideshare account, as the native engine lists them for a booking:
 * its description and last digits, the image of its card, and whether it is the account's default
 * or the one used last.
 */
public class RidesharePaymentMethod implements Serializable {
    public final String description;
    public final String lastDigits;
    public final String imageUrl;
    public final boolean isDefault;
    public final boolean lastUsed;

    public RidesharePaymentMethod(String description, String lastDigits, String imageUrl, boolean isDefault, boolean lastUsed) {
        this.description = description;
        this.lastDigits = lastDigits;
        this.imageUrl = imageUrl;
        this.isDefault = isDefault;
        this.lastUsed = lastUsed;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
