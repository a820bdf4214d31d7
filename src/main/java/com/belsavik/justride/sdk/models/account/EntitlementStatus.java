package com.belsavik.justride.sdk.models.account;

/**
 * Whether an entitlement currently lets its rider buy the restricted products.
 */
public enum EntitlementStatus {
    ENABLED,
    DISABLED,
    EXPIRED,
    UNKNOWN;

    /**
     * Reads the server's status case-insensitively; an unknown or missing one gives UNKNOWN.
     */
    public static EntitlementStatus parse(final String status) {
        if (status != null) {
            for (final EntitlementStatus value : values()) {
                if (value.name().equalsIgnoreCase(status)) {
                    return value;
                }
            }
        }
        return UNKNOWN;
    }
}
