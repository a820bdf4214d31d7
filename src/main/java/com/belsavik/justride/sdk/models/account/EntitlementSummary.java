/*
 * Immutable view of one entitlement whose status has already been read into an EntitlementStatus,
 * so callers test it with isEnabled instead of comparing strings. Its other fields mirror
 * Entitlement one for one, and the dates are still strings.
 */
package com.belsavik.justride.sdk.models.account;

/**
 * One of the rider's entitlements: which restriction it proves, with which proof, how long it
 * lasts and whether it is enabled.
 */
public class EntitlementSummary {

    private final int entitlementId;
    private final String proofId;
    private final String creationDateTime;
    private final String expirationDateTime;
    private final String productRestrictionName;
    private final String displayName;
    /**
     * Can be null if a caller passes null, in which case isEnabled returns false.
     */
    private final EntitlementStatus status;

    public EntitlementSummary(final int entitlementId,
                              final String proofId,
                              final String creationDateTime,
                              final String expirationDateTime,
                              final String productRestrictionName,
                              final String displayName,
                              final EntitlementStatus status) {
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

    public EntitlementStatus getStatus() {
        return status;
    }

    /**
     * Only ENABLED counts, so DISABLED, EXPIRED, UNKNOWN and null all give false. For example, a
     * server status of "enabled" parsed by EntitlementStatus.parse becomes ENABLED, and this
     * returns true.
     */
    public boolean isEnabled() {
        return status == EntitlementStatus.ENABLED;
    }
}
