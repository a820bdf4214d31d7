package com.belsavik.justride.sdk.models.ticket;

/**
 * The payment card a ticket was bought with, as far as the server shows it.
 */
public class PaymentCardInfo {

    private final String maskedPan;
    private final String paymentCardType;

    public PaymentCardInfo(final String maskedPan,
            final String paymentCardType) {
        this.maskedPan = maskedPan;
        this.paymentCardType = paymentCardType;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getPaymentCardType() {
        return paymentCardType;
    }
}
