/*
 * Request for a refund preview that adds one group id to the BrokerRequest fields. Equality and
 * hashing combine the superclass result with groupId.
 */
package com.belsavik.justride.sdk.internal.models.ticket;

import com.belsavik.justride.sdk.internal.models.network.BrokerRequest;

public class RefundPreviewRequest extends BrokerRequest {

    private String groupId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to a RefundPreviewRequest.
        if (obj == null || RefundPreviewRequest.class != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RefundPreviewRequest that = (RefundPreviewRequest) obj;
        return groupId != null ? groupId.equals(that.groupId) : that.groupId == null;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the usual multiply-by-31 combination. A null groupId adds 0, which matches the
        // null-tolerant check in equals.
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        return result;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
