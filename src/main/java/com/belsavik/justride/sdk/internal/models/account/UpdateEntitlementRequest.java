/*
 * Wraps one entitlement's update details in the broker request base, and holds them as passed so
 * they can form the request body.
 */
package com.belsavik.justride.sdk.internal.models.account;

import com.belsavik.justride.sdk.models.account.UpdateEntitlementRequestDetails;
import com.belsavik.justride.sdk.models.network.BrokerRequest;

/**
 * The broker request that updates one entitlement.
 */
public class UpdateEntitlementRequest extends BrokerRequest {

    /**
     * Kept by reference, since the details object is not copied.
     */
    private final UpdateEntitlementRequestDetails entitlement;

    public UpdateEntitlementRequest(final UpdateEntitlementRequestDetails entitlement) {
        this.entitlement = entitlement;
    }

    public UpdateEntitlementRequestDetails getEntitlement() {
        return entitlement;
    }
}
