package com.belsavik.justride.sdk.models.account;

/**
 * A restriction some products carry, such as a concession, that a rider lifts by proving an
 * entitlement to it.
 */
public class ProductRestriction {

    private final String name;
    private final String displayName;

    public ProductRestriction(final String name, final String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
