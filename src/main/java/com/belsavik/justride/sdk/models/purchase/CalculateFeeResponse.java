/*
 * Holds the transaction fee, as a Price, that the calculate-fee operation returns, alongside
 * whatever state BrokerResponse carries. Equality and hashing combine the superclass result with
 * the fee, and a null fee is allowed.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.models.network.BrokerResponse;
import com.belsavik.justride.sdk.models.ticket.Price;

/**
 * Response from the calculate fee operation.
 */
public class CalculateFeeResponse extends BrokerResponse {

    private final Price transactionFee;

    /**
     * The argument is named purchaseFee but lands in transactionFee, which is what
     * getTransactionFee returns.
     */
    public CalculateFeeResponse(final Price purchaseFee) {
        this.transactionFee = purchaseFee;
    }

    public Price getTransactionFee() {
        return transactionFee;
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) {
            return true;
        }
        if (another == null || getClass() != another.getClass()) {
            return false;
        }
        if (!super.equals(another)) {
            return false;
        }
        final CalculateFeeResponse that = (CalculateFeeResponse) another;
        return transactionFee != null ? transactionFee.equals(that.transactionFee) : that.transactionFee == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null fee hashes as 0, matching equals, where two null fees are equal.
        result = 31 * result + (transactionFee != null ? transactionFee.hashCode() : 0);
        return result;
    }
}
