/*
 * Holds the brand's entitlement names as a set and answers whether each known name is present,
 * using exact, case-sensitive string matches.
 */
package com.belsavik.justride.sdk.jobs.config;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The server features the brand's configuration entitles this SDK to use.
 */
public class ApiEntitlements {

    /**
     * These names are matched against the configured list. Any other names in that list are kept
     * in the set but never queried here.
     */
    static final String RETAIL_ACCESS = "retailAccess";
    static final String GEOLOCATION = "geolocation";
    static final String STORED_VALUE_ACCOUNT = "storedValueAccount";
    static final String TICKET_VALIDATION = "ticketValidation";
    static final String EFFECTIVE_PURCHASE_DATE = "effectivePurchaseDate";

    private final Set<String> entitlements;

    public ApiEntitlements(final List<String> entitlements) {
        // A null list means no entitlements. Otherwise the list is copied into a HashSet, so
        // duplicates collapse and later changes to the caller's list have no effect.
        this.entitlements = entitlements == null ? Collections.<String>emptySet() : new HashSet<>(entitlements);
    }

    public boolean hasRetailAccess() {
        return entitlements.contains(RETAIL_ACCESS);
    }

    public boolean hasGeolocation() {
        return entitlements.contains(GEOLOCATION);
    }

    public boolean hasStoredValueAccount() {
        return entitlements.contains(STORED_VALUE_ACCOUNT);
    }

    public boolean hasTicketValidation() {
        return entitlements.contains(TICKET_VALIDATION);
    }

    public boolean hasEffectivePurchaseDate() {
        return entitlements.contains(EFFECTIVE_PURCHASE_DATE);
    }
}
