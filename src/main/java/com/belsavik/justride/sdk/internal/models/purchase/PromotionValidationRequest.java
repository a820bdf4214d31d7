/*
 * Holds the input for a promotion check: a set of codes to try, a key, an account id, the order
 * being priced and a list of release keys. Equality and hash both use all five fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public class PromotionValidationRequest {
    /**
     * A Set, so each code appears once and equality ignores order: {A, B} equals {B, A}, unlike
     * the List fields here.
     */
    private final Set<String> codes;
    private final String key;
    private final String accountId;
    private final PromotionValidationOrder order;
    private final List<String> releaseKeys;

    public PromotionValidationRequest(
            Set<String> codes,
            String key,
            String accountId,
            PromotionValidationOrder order,
            List<String> releaseKeys
    ) {
        this.codes = codes;
        this.key = key;
        this.accountId = accountId;
        this.order = order;
        this.releaseKeys = releaseKeys;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PromotionValidationRequest that = (PromotionValidationRequest) o;
        // Compares key first, then codes, accountId, releaseKeys and order. hashCode uses the same
        // five fields, so the two methods stay in step.
        return Objects.equals(key, that.key)
                && Objects.equals(codes, that.codes)
                && Objects.equals(accountId, that.accountId)
                && Objects.equals(releaseKeys, that.releaseKeys)
                && Objects.equals(order, that.order);
    }

    public String getAccountId() {
        return accountId;
    }

    public Set<String> getCodes() {
        return codes;
    }

    public String getKey() {
        return key;
    }

    public PromotionValidationOrder getOrder() {
        return order;
    }

    public List<String> getReleaseKeys() {
        return releaseKeys;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, codes, accountId, releaseKeys, order);
    }
}
