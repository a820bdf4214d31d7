package com.belsavik.justride.sdk.models.account;

import com.belsavik.justride.sdk.models.network.BrokerResponse;

import java.util.List;

/**
 * The broker's list of the product restrictions a rider can prove an entitlement to.
 */
public class ProductRestrictionsResponse extends BrokerResponse {

    private final List<ProductRestriction> productRestrictions;

    public ProductRestrictionsResponse(final List<ProductRestriction> productRestrictions) {
        this.productRestrictions = productRestrictions;
    }

    public List<ProductRestriction> getProductRestrictions() {
        return productRestrictions;
    }
}
