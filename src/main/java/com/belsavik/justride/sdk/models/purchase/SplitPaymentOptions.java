package com.belsavik.justride.sdk.models.purchase;

/**
 * How an order may be split between stored value and a card: the least the card part may be.
 */
public class SplitPaymentOptions {

    private final Long minimumSplitPaymentAmount;

    public SplitPaymentOptions(final Long minimumSplitPaymentAmount) {
        this.minimumSplitPaymentAmount = minimumSplitPaymentAmount;
    }

    public Long getMinimumSplitPaymentAmount() {
        return minimumSplitPaymentAmount;
    }
}
