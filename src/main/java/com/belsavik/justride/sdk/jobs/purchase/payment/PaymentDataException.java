package com.belsavik.justride.sdk.jobs.purchase.payment;

/**
 * Thrown when payment data cannot be turned into the form a purchase request needs.
 */
public class PaymentDataException extends Exception {

    public PaymentDataException(final String message) {
        super(message);
    }
}
