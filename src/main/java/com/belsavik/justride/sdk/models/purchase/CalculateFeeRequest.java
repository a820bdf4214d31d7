/*
 * Carries the line item summaries for the calculate-fee operation, and its nested Factory builds
 * one from that list. Equality and hashing first apply the BrokerRequest result through super and
 * then the list. So two requests match only when both the base state and the summaries match. The
 * list is kept as the same reference the caller passed.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.models.network.BrokerRequest;

import java.util.List;

/**
 * Request for the calculate fee operation.
 */
public class CalculateFeeRequest extends BrokerRequest {

    private final List<LineItemSummary> lineItemSummaries;

    public CalculateFeeRequest(final List<LineItemSummary> lineItemSummaries) {
        this.lineItemSummaries = lineItemSummaries;
    }

    public List<LineItemSummary> getLineItemSummaries() {
        return lineItemSummaries;
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) {
            return true;
        }
        if (another == null || getClass() != another.getClass()) {
            return false;
        }
        // The superclass check comes before the list, so any state held by BrokerRequest also
        // decides equality.
        if (!super.equals(another)) {
            return false;
        }
        final CalculateFeeRequest that = (CalculateFeeRequest) another;
        return lineItemSummaries != null ? lineItemSummaries.equals(that.lineItemSummaries) : that.lineItemSummaries == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null list adds 0, which keeps this consistent with equals treating two null lists as
        // equal.
        result = 31 * result + (lineItemSummaries != null ? lineItemSummaries.hashCode() : 0);
        return result;
    }

    public static class Factory {

        public CalculateFeeRequest create(final List<LineItemSummary> lineItemSummaries) {
            return new CalculateFeeRequest(lineItemSummaries);
        }
    }
}
