package com.belsavik.justride.sdk.models.ticket;

import java.io.Serializable;

/**
 * What refunding a ticket would give back: the refund group it belongs to, the amount paid and the amount refunded.
 */
public class RefundPreview implements Serializable {

    private final String ticketId;
    private final String groupId;
    private final Price purchasePrice;
    private final Price refundAmount;

    public RefundPreview(final String ticketId,
            final String groupId,
            final Price purchasePrice,
            final Price refundAmount) {
        this.ticketId = ticketId;
        this.groupId = groupId;
        this.purchasePrice = purchasePrice;
        this.refundAmount = refundAmount;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getGroupId() {
        return groupId;
    }

    public Price getPurchasePrice() {
        return purchasePrice;
    }

    public Price getRefundAmount() {
        return refundAmount;
    }
}
