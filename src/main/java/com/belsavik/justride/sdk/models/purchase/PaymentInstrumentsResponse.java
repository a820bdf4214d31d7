/*
 * Wraps a list of PaymentOption items, held as the caller's reference. Equality and hashing
 * delegate to the list, so a null list equals only another null and hashes to 0.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.List;

public class PaymentInstrumentsResponse {

    private final List<PaymentOption> items;

    public PaymentInstrumentsResponse(final List<PaymentOption> items) {
        this.items = items;
    }

    public List<PaymentOption> getItems() {
        return items;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final PaymentInstrumentsResponse that = (PaymentInstrumentsResponse) other;
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        return items != null ? items.hashCode() : 0;
    }
}
