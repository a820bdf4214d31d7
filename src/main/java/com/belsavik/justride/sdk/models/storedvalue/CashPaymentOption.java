package com.belsavik.justride.sdk.models.storedvalue;

/**
 * A way of topping up in cash, with the lowest and highest amount it takes.
 */
public class CashPaymentOption {

    private final String type;
    private final Long lowerLimit;
    private final Long upperLimit;

    public CashPaymentOption(final String type,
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
