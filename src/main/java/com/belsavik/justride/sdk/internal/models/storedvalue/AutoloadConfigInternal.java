/*
 * Holds the server's bounds for automatic top-ups: the minimum and maximum balance threshold, the
 * minimum and maximum top-up amount, and the allowed step values for each. All six values are
 * stored as given, with no check that a minimum is at most its maximum or that the steps fall
 * inside the range.
 */
package com.belsavik.justride.sdk.internal.models.storedvalue;

import java.util.List;

/**
 * The server's limits for automatic top-ups: thresholds and amounts, and the steps between them.
 */
public class AutoloadConfigInternal {

    /**
     * These are boxed Longs, so any of them may be null. Assigning one to a primitive long unboxes
     * it and throws NullPointerException when it is null.
     */
    private final Long minimumThreshold;
    private final Long maximumThreshold;
    private final Long minimumAmount;
    private final Long maximumAmount;
    /**
     * Both step lists are stored and returned as the same reference, with no copy made.
     */
    private final List<Long> amountIncrements;
    private final List<Long> thresholdIncrements;

    public AutoloadConfigInternal(final Long minimumThreshold,
            final Long maximumThreshold,
            final Long minimumAmount,
            final Long maximumAmount,
            final List<Long> amountIncrements,
            final List<Long> thresholdIncrements) {
        this.minimumThreshold = minimumThreshold;
        this.maximumThreshold = maximumThreshold;
        this.minimumAmount = minimumAmount;
        this.maximumAmount = maximumAmount;
        this.amountIncrements = amountIncrements;
        this.thresholdIncrements = thresholdIncrements;
    }

    public Long getMinimumThreshold() {
        return minimumThreshold;
    }

    public Long getMaximumThreshold() {
        return maximumThreshold;
    }

    public Long getMinimumAmount() {
        return minimumAmount;
    }

    public Long getMaximumAmount() {
        return maximumAmount;
    }

    public List<Long> getAmountIncrements() {
        return amountIncrements;
    }

    public List<Long> getThresholdIncrements() {
        return thresholdIncrements;
    }
}
