package com.belsavik.justride.sdk.jobs.common;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.info_logging.InfoLogger;

/**
 * Times a payment from its start to its result and publishes the time to the SDK's info log,
 * with the payment mode, the order or account it was for, the endpoint and the outcome.
 */
public class PaymentTimePublisher {

    private static final String TAG = "PaymentTime";

    private final InfoLogger infoLogger;
    private long startTime;

    public PaymentTimePublisher(final InfoLogger infoLogger) {
        this.infoLogger = infoLogger;
    }

    public synchronized void startPaymentTime() {
        startTime = System.nanoTime();
    }

    public synchronized void stopAndPublishPaymentTime(final JobResult<?> result,
                                                       final String paymentMode,
                                                       final String id,
                                                       final String endpoint) {
        final long durationMs = (System.nanoTime() - startTime) / 1000000;
        infoLogger.logInfoAsync(TAG, "PaymentTime endpoint=" + endpoint +
                "; paymentMode=" + paymentMode +
                "; id=" + id +
                "; result=" + (result.hasFailed() ? "failure" : "success") +
                "; durationMs=" + durationMs);
    }
}
