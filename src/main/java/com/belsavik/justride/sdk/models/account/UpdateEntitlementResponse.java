/*
 * Wraps the Entitlement returned for an update in a BrokerResponse, with equality that needs both
 * the base response and the entitlement to match.
 */
package com.belsavik.justride.sdk.models.account;

import com.belsavik.justride.sdk.models.network.BrokerResponse;

import java.util.Objects;

public class UpdateEntitlementResponse extends BrokerResponse {

    private Entitlement entitlement;

    public UpdateEntitlementResponse(final Entitlement entitlement) {
        this.entitlement = entitlement;
    }

    public Entitlement getEntitlement() {
        return entitlement;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        final UpdateEntitlementResponse that = (UpdateEntitlementResponse) object;
        return Objects.equals(entitlement, that.entitlement);
    }

    @Override
    public int hashCode() {
        // The base hash is folded in first, so objects that are equal, and so have equal base
        // parts, also get equal hashes.
        return Objects.hash(super.hashCode(), entitlement);
    }
}
