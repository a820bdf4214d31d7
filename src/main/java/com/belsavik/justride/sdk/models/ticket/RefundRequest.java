/*
 * Request that adds a group id and an expected refund Price to the fields inherited from
 * BrokerRequest. The nested Factory fills both from a RefundPreview, copying its group id and its
 * refund amount. Everything inherited from BrokerRequest keeps whatever the no-argument
 * constructor sets. equals and hashCode layer the two fields null-safely over the superclass
 * comparison, following the same exact-class rule as the other request types.
 */
package com.belsavik.justride.sdk.models.ticket;

import com.belsavik.justride.sdk.models.network.BrokerRequest;

public class RefundRequest extends BrokerRequest {

    private String groupId;
    private Price expectedRefund;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public Price getExpectedRefund() {
        return expectedRefund;
    }

    public void setExpectedRefund(final Price expectedRefund) {
        this.expectedRefund = expectedRefund;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final RefundRequest that = (RefundRequest) o;

        if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) {
            return false;
        }
        return expectedRefund != null ? expectedRefund.equals(that.expectedRefund) : that.expectedRefund == null;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash, then groupId, then expectedRefund, each null counting as
        // 0, which matches the fields equals checks.
        int result = super.hashCode();
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (expectedRefund != null ? expectedRefund.hashCode() : 0);
        return result;
    }

    /**
     * Holds no state, so a single instance can serve any number of create calls.
     */
    public static class Factory {

        /**
         * Factory method to create {@link RefundRequest}.
         *
         * @param refundPreview to be used to generate request.
         */
        public RefundRequest create(
                final RefundPreview refundPreview
        ) {
            // The preview's getters are called directly, so a null refundPreview throws
            // NullPointerException here. Null values returned by those getters are stored as they
            // are.
            final RefundRequest refundRequest = new RefundRequest();
            refundRequest.setGroupId(refundPreview.getGroupId());
            refundRequest.setExpectedRefund(refundPreview.getRefundAmount());
            return refundRequest;
        }
    }
}
