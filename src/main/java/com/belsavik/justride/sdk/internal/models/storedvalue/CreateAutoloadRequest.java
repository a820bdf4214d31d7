package com.belsavik.justride.sdk.internal.models.storedvalue;

/**
 * The body of a request that creates an autoload: the balance under which it tops up, and the
 * amount it tops up.
 */
public class CreateAutoloadRequest {

    private final long threshold;
    private final long amount;

    public CreateAutoloadRequest(final long threshold, final long amount) {
        this.threshold = threshold;
        this.amount = amount;
    }

    public long getThreshold() {
        return threshold;
    }

    public long getAmount() {
        return amount;
    }
}
