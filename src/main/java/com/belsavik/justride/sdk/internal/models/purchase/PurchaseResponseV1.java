package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.ticket.RawTicket;

import java.util.List;

/**
 * Value holder for a version 1 purchase reply, read from JSON: an error text when the purchase
 * failed, its outcome and id, and the tickets it issued. Any field may be null.
 */
public class PurchaseResponseV1 {

    private final String error;
    private final String outcome;
    private final String purchaseId;
    private final List<RawTicket> etickets;

    public PurchaseResponseV1(final String error,
                              final String outcome,
                              final String purchaseId,
                              final List<RawTicket> etickets) {
        this.error = error;
        this.outcome = outcome;
        this.purchaseId = purchaseId;
        this.etickets = etickets;
    }

    public String getError() {
        return error;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public List<RawTicket> getEtickets() {
        return etickets;
    }
}
