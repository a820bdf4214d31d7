package com.belsavik.justride.sdk.ui.features.ticket;

import android.content.res.Resources;

/**
 * Which validation view the ticket screen shows: the barcode, or the visual validator, which any
 * mode other than BARCODE shows. Each mode gives the height of the validation container.
 */
public enum ValidationMode {
    UNDEFINED(100),
    BARCODE(300),
    VISUAL_VALIDATOR(100);

    private final int heightDp;

    ValidationMode(final int heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * The container's height in pixels on the screen the resources are for.
     */
    public int getHeightPixels(final Resources resources) {
        return Math.round(heightDp * resources.getDisplayMetrics().density);
    }
}
