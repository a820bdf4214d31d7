package com.belsavik.justride.sdk.internal.models.storedvalue;

/**
 * An autoload of an account as the AEG service gives it: its id, the balance under which it tops
 * up, and the amount it tops up.
 */
public class AutoloadInternal {

    private final String svaAutoloadId;
    private final long threshold;
    private final long amount;

    public AutoloadInternal(final String svaAutoloadId, final long threshold, final long amount) {
        this.svaAutoloadId = svaAutoloadId;
        this.threshold = threshold;
        this.amount = amount;
    }

    public String getSvaAutoloadId() {
        return svaAutoloadId;
    }

    public long getThreshold() {
        return threshold;
    }

    public long getAmount() {
        return amount;
    }
}
