package com.belsavik.justride.sdk.models.purchase;

/**
 * Payment data for a part of a split payment that is not used.
 */
public class EmptyPaymentData implements PaymentData {

    @Override
    public String getEmailAddress() {
        return null;
    }
}
