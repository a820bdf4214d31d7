package com.belsavik.justride.sdk.internal.models.storedvalue;

/**
 * An autoload to set up once its top-up payment succeeds: the account, the balance threshold
 * that triggers it and the amount it loads.
 */
public class PendingAutoload {

    private final String accountId;
    private final long threshold;
    private final long amount;

    public PendingAutoload(final String accountId, final long threshold, final long amount) {
        this.accountId = accountId;
        this.threshold = threshold;
        this.amount = amount;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getThreshold() {
        return threshold;
    }

    public long getAmount() {
        return amount;
    }
}
