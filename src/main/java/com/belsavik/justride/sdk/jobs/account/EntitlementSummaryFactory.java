/*
 * Turns Entitlement models into EntitlementSummary values, either one at a time or as a whole
 * list. The list overload calls the single overload for each element. The raw status value is
 * parsed into an EntitlementStatus while the other fields are copied across.
 */
package com.belsavik.justride.sdk.jobs.account;

import com.belsavik.justride.sdk.models.account.Entitlement;
import com.belsavik.justride.sdk.models.account.EntitlementStatus;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;

import java.util.LinkedList;
import java.util.List;

public class EntitlementSummaryFactory {

    /**
     * The arguments follow the EntitlementSummary constructor order. Only the status is
     * transformed, through EntitlementStatus.parse.
     */
    public EntitlementSummary create(final Entitlement entitlement) {
        return new EntitlementSummary(
                entitlement.getEntitlementId(),
                entitlement.getProofId(),
                entitlement.getCreationDateTime(),
                entitlement.getExpirationDateTime(),
                entitlement.getProductRestrictionName(),
                entitlement.getDisplayName(),
                EntitlementStatus.parse(entitlement.getStatus()));
    }

    /**
     * Keeps input order and returns a new list. An empty input gives an empty list, and a null
     * input throws NullPointerException at the for-each.
     */
    public List<EntitlementSummary> create(final List<Entitlement> entitlements) {
        final List<EntitlementSummary> list = new LinkedList<>();
        for (final Entitlement entitlement : entitlements) {
            list.add(create(entitlement));
        }
        return list;
    }
}
