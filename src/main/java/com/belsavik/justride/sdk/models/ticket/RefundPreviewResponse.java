/*
 * Response type that adds one RefundDetails to the fields inherited from BrokerResponse. equals
 * requires the exact same class and an equal superclass state, then compares refundDetails
 * null-safely. hashCode folds refundDetails onto super.hashCode in the 31-multiplier form.
 */
package com.belsavik.justride.sdk.models.ticket;

import com.belsavik.justride.sdk.models.network.BrokerResponse;

public class RefundPreviewResponse extends BrokerResponse {

    private RefundDetails refundDetails;

    public RefundDetails getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(final RefundDetails refundDetails) {
        this.refundDetails = refundDetails;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Runs after the exact-class check, so the inherited comparison only ever sees another
        // RefundPreviewResponse.
        if (!super.equals(o)) {
            return false;
        }

        final RefundPreviewResponse that = (RefundPreviewResponse) o;

        return refundDetails != null ? refundDetails.equals(that.refundDetails) : that.refundDetails == null;
    }

    @Override
    public int hashCode() {
        // A null refundDetails contributes 0, leaving the result at 31 times the superclass hash.
        int result = super.hashCode();
        result = 31 * result + (refundDetails != null ? refundDetails.hashCode() : 0);
        return result;
    }
}
