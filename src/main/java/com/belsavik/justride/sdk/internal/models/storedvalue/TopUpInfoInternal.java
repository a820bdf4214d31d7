/*
 * Bundles the server's answer to a top-up request: how the top-up may be paid, the current
 * balance, the smallest and largest allowed top-up, the request's id, a health status string and
 * the primary autoload limits. Every field is final and is stored without checks. The payment
 * options object is shared, though, and its 3DS flag can still change through its own setter.
 */
package com.belsavik.justride.sdk.internal.models.storedvalue;

import com.belsavik.justride.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.justride.sdk.models.ticket.Price;

/**
 * A top-up request as the server answers it.
 */
public class TopUpInfoInternal {

    /**
     * This is the same instance the caller passed in, so a change to its supports3ds flag
     * elsewhere also shows here.
     */
    private final PaymentOptionsInternal paymentOptionsInternal;
    private final Price currentBalance;
    /**
     * The top-up limits are primitive longs and can never be null, unlike the boxed autoload
     * limits. Nothing here checks that the minimum is at most the maximum.
     */
    private final long minimumTopUp;
    private final long maximumTopUp;
    /**
     * This is held as given and may be null, since the constructor checks nothing.
     */
    private final String topUpRequestId;
    private final String healthStatus;
    /**
     * This may be null, and the Long fields inside it may be null as well.
     */
    private final AutoloadConfigInternal primaryAutoloadConfig;

    public TopUpInfoInternal(final PaymentOptionsInternal paymentOptionsInternal,
            final Price currentBalance,
            final long minimumTopUp,
            final long maximumTopUp,
            final String topUpRequestId,
            final String healthStatus,
            final AutoloadConfigInternal primaryAutoloadConfig) {
        this.paymentOptionsInternal = paymentOptionsInternal;
        this.currentBalance = currentBalance;
        this.minimumTopUp = minimumTopUp;
        this.maximumTopUp = maximumTopUp;
        this.topUpRequestId = topUpRequestId;
        this.healthStatus = healthStatus;
        this.primaryAutoloadConfig = primaryAutoloadConfig;
    }

    public PaymentOptionsInternal getPaymentOptionsInternal() {
        return paymentOptionsInternal;
    }

    public Price getCurrentBalance() {
        return currentBalance;
    }

    public long getMinimumTopUp() {
        return minimumTopUp;
    }

    public long getMaximumTopUp() {
        return maximumTopUp;
    }

    public String getTopUpRequestId() {
        return topUpRequestId;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public AutoloadConfigInternal getPrimaryAutoloadConfig() {
        return primaryAutoloadConfig;
    }
}
