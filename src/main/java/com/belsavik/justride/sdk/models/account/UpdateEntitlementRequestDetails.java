/*
 * Carries the three values of an entitlement update as a BrokerRequest, with value equality
 * layered on top of the base class's own equality. Each field is set once in the constructor and
 * only read afterwards.
 */
package com.belsavik.justride.sdk.models.account;

import com.belsavik.justride.sdk.models.network.BrokerRequest;

import java.util.Objects;

public class UpdateEntitlementRequestDetails extends BrokerRequest {

    private Integer entitlementId;
    private Boolean enabled;
    private String proofId;

    public UpdateEntitlementRequestDetails(
            final Integer entitlementId,
            final Boolean enabled,
            final String proofId) {
        this.entitlementId = entitlementId;
        this.enabled = enabled;
        this.proofId = proofId;
    }

    public Integer getEntitlementId() {
        return entitlementId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getProofId() {
        return proofId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Two requests are equal only if their BrokerRequest parts also match, and hashCode mixes
        // in super.hashCode for the same reason.
        if(!super.equals(object)) {
            return false;
        }

        final UpdateEntitlementRequestDetails that = (UpdateEntitlementRequestDetails) object;
        return (Objects.equals(entitlementId, that.entitlementId) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(proofId, that.proofId));
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), entitlementId, enabled, proofId);
    }
}
