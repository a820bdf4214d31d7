package com.belsavik.justride.sdk.internal.models.storedvalue;

import com.belsavik.justride.sdk.models.storedvalue.AutoloadStatus;

/**
 * The body of a request that changes an autoload: the amount it tops up, the balance under which
 * it does, and whether it is on.
 */
public class AutoloadUpdateRequestBody {

    private final long amount;
    private final long threshold;
    private final AutoloadStatus status;

    public AutoloadUpdateRequestBody(final long amount, final long threshold, final AutoloadStatus status) {
        this.amount = amount;
        this.threshold = threshold;
        this.status = status;
    }

    public long getAmount() {
        return amount;
    }

    public long getThreshold() {
        return threshold;
    }

    public AutoloadStatus getStatus() {
        return status;
    }
}
