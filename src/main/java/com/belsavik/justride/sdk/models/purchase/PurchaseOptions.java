package com.belsavik.justride.sdk.models.purchase;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Options of one purchase: the date the purchase takes effect (null for now) and the 3DS
 * versions the app supports (none by default).
 */
public class PurchaseOptions {

    private final Date effectivePurchaseDate;
    private final List<String> supported3DSVersions;

    public PurchaseOptions() {
        this(null, Collections.<String>emptyList());
    }

    public PurchaseOptions(final Date effectivePurchaseDate,
            final List<String> supported3DSVersions) {
        this.effectivePurchaseDate = effectivePurchaseDate;
        this.supported3DSVersions = supported3DSVersions;
    }

    public Date getEffectivePurchaseDate() {
        return effectivePurchaseDate;
    }

    public List<String> getSupported3DSVersions() {
        return supported3DSVersions;
    }
}
