package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.PaymentProducts;

/**
 * Value holder for an outgoing purchase to the purchase endpoint v2: its 3DS authorisation request
 * and the products bought.
 */
public class PurchaseRequestV2 {

    private final Auth3DSRequest auth3DSRequest;
    private final PaymentProducts products;

    public PurchaseRequestV2(final Auth3DSRequest auth3DSRequest, final PaymentProducts products) {
        this.auth3DSRequest = auth3DSRequest;
        this.products = products;
    }

    public Auth3DSRequest getAuth3DSRequest() {
        return auth3DSRequest;
    }

    public PaymentProducts getProducts() {
        return products;
    }
}
