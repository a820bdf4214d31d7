package com.belsavik.justride.sdk.jobs.purchase;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;

/**
 * Turns the error string a payment server answered with into the SDK's purchase error: the payment
 * failed, described by the server's message.
 */
public final class PurchaseErrorUtils {

    private PurchaseErrorUtils() {
    }

    public static PurchaseError createPurchaseError(final String errorMessage) {
        return new PurchaseError(PurchaseError.CODE_FAILED_MAKING_PAYMENT, errorMessage);
    }
}
