package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.List;

/**
 * Value holder for a version 2 purchase reply, read from JSON. Any field may be null; the
 * transactions hold one entry per payment method used.
 */
public class PurchaseResponseV2 {

    private final String error;
    private final String outcome;
    private final String purchaseId;
    private final List<PaymentTransactionV2> transactions;

    public PurchaseResponseV2(final String error,
                              final String outcome,
                              final String purchaseId,
                              final List<PaymentTransactionV2> transactions) {
        this.error = error;
        this.outcome = outcome;
        this.purchaseId = purchaseId;
        this.transactions = transactions;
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

    public List<PaymentTransactionV2> getTransactions() {
        return transactions;
    }
}
