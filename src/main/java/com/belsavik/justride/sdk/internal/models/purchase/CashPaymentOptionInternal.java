package com.belsavik.justride.sdk.internal.models.purchase;

/**
 * A way of paying in cash, such as at a retailer, with the amounts it allows.
 */
public class CashPaymentOptionInternal {

    private final String type;
    private final Long lowerLimit;
    private final Long upperLimit;

    public CashPaymentOptionInternal(final String type,
            final Long lowerLimit,
            final Long upperLimit) {
        this.type = type;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    public String getType() {
        return type;
    }

    public Long getLowerLimit() {
        return lowerLimit;
    }

    public Long getUpperLimit() {
        return upperLimit;
    }
}
