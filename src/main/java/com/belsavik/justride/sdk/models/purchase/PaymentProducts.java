package com.belsavik.justride.sdk.models.purchase;

import java.io.Serializable;
import java.util.List;

/**
 * The products a payment pays for, with the merchant and scheme they are sold under.
 */
public class PaymentProducts implements Serializable {

    private final Integer merchantId;
    private final Integer schemeId;
    private final List<OrderItem> items;
    private final String externalReference;
    // The date the purchase takes effect on, when the rider chose one (epoch milliseconds).
    private final Long effectivePurchaseDate;

    public PaymentProducts(final Integer merchantId,
            final Integer schemeId,
            final List<OrderItem> items,
            final String externalReference,
            final Long effectivePurchaseDate) {
        this.merchantId = merchantId;
        this.schemeId = schemeId;
        this.items = items;
        this.externalReference = externalReference;
        this.effectivePurchaseDate = effectivePurchaseDate;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public Integer getSchemeId() {
        return schemeId;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public Long getEffectivePurchaseDate() {
        return effectivePurchaseDate;
    }
}
