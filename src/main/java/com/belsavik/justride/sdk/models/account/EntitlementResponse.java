/*
 * Broker answer that adds the entitlement list to the header and error list it inherits from
 * BrokerResponse.
 */
package com.belsavik.justride.sdk.models.account;

import com.belsavik.justride.sdk.models.network.BrokerResponse;

import java.util.List;

/**
 * The broker's list of the account's entitlements.
 */
public class EntitlementResponse extends BrokerResponse {

    /**
     * Stored as passed in, so getEntitlements returns the caller's own list object.
     */
    private final List<Entitlement> entitlements;

    public EntitlementResponse(final List<Entitlement> entitlements) {
        this.entitlements = entitlements;
    }

    public List<Entitlement> getEntitlements() {
        return entitlements;
    }
}
