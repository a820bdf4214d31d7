/*
 * Response to a refund preview that carries the RefundDetails alongside the BrokerResponse fields.
 * Equality and hashing cover both the superclass state and the details.
 */
package com.belsavik.justride.sdk.internal.models.ticket;

import com.belsavik.justride.sdk.internal.models.network.BrokerResponse;

import java.util.Objects;

public class RefundPreviewResponse extends BrokerResponse {

    private RefundDetails refundDetails;

    public RefundPreviewResponse(RefundDetails refundDetails) {
        this.refundDetails = refundDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || RefundPreviewResponse.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        RefundPreviewResponse that = (RefundPreviewResponse) obj;
        return Objects.equals(refundDetails, that.refundDetails);
    }

    public RefundDetails getRefundDetails() {
        return refundDetails;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null refundDetails. It also folds in super.hashCode(), so it
        // stays consistent with equals, which checks the superclass first.
        return Objects.hash(super.hashCode(), refundDetails);
    }
}
