/*
 * Immutable carrier for one entitlement as received: every field is set once in the constructor
 * and only read back through getters. Its dates and status stay raw strings, while
 * EntitlementSummary holds the status as an EntitlementStatus.
 */
package com.belsavik.justride.sdk.models.account;

/**
 * An entitlement as the server sends it: the proof a rider gave for a product restriction.
 */
public class Entitlement {

    /**
     * A primitive int, unlike every other field, so it can never be null.
     */
    private final int entitlementId;
    private final String proofId;
    /**
     * Creation and expiration times are kept as the strings received, and nothing here parses or
     * compares them.
     */
    private final String creationDateTime;
    private final String expirationDateTime;
    private final String productRestrictionName;
    private final String displayName;
    /**
     * EntitlementStatus.parse matches this string against ENABLED, DISABLED and EXPIRED regardless
     * of case.
     */
    private final String status;

    public Entitlement(final int entitlementId,
                       final String proofId,
                       final String creationDateTime,
                       final String expirationDateTime,
                       final String productRestrictionName,
                       final String displayName,
                       final String status) {
        this.entitlementId = entitlementId;
        this.proofId = proofId;
        this.creationDateTime = creationDateTime;
        this.expirationDateTime = expirationDateTime;
        this.productRestrictionName = productRestrictionName;
        this.displayName = displayName;
        this.status = status;
    }

    public int getEntitlementId() {
        return entitlementId;
    }

    public String getProofId() {
        return proofId;
    }

    public String getCreationDateTime() {
        return creationDateTime;
    }

    public String getExpirationDateTime() {
        return expirationDateTime;
    }

    public String getProductRestrictionName() {
        return productRestrictionName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStatus() {
        return status;
    }
}
