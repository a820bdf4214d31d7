/*
 * Produces purchase request references by taking a fresh value from the platform UUID generator on
 * each call, wrapped in a storage Result with no error.
 */
package com.belsavik.justride.sdk.jobs.common;

import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * Makes the reference a purchase request is sent under: a new random UUID for each request.
 */
public class RequestReferenceGenerator {

    private final PlatformUUIDGenerator uuidGenerator;

    public RequestReferenceGenerator(final PlatformUUIDGenerator uuidGenerator) {
        this.uuidGenerator = uuidGenerator;
    }

    /**
     * Returns the generator's value as the success with a null error; nothing in this method
     * produces a failure.
     */
    public Result<String> generateRequestReference(final String finalisedOrderId,
                                                   final PaymentData paymentData,
                                                   final PurchaseOptions purchaseOptions) {
        return new Result<>(uuidGenerator.randomUUID(), null);
    }

    /**
     * This form takes two payment data objects and builds its result exactly as the single-payment
     * form does.
     */
    public Result<String> generateRequestReference(final String finalisedOrderId,
                                                   final PaymentData firstPaymentData,
                                                   final PaymentData secondPaymentData,
                                                   final PurchaseOptions purchaseOptions) {
        return new Result<>(uuidGenerator.randomUUID(), null);
    }
}
