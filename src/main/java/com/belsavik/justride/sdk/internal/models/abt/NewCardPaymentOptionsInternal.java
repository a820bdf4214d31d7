package com.belsavik.justride.sdk.internal.models.abt;

import com.belsavik.justride.sdk.models.purchase.NewCardPaymentOption;

/**
 * The server's offer to save a new card: the request it belongs to, whether 3-D Secure applies
 * and the page the card is entered on.
 */
public class NewCardPaymentOptionsInternal {

    private final String requestId;
    private final boolean supports3ds;
    private final NewCardPaymentOption newCardPaymentOption;

    public NewCardPaymentOptionsInternal(final String requestId,
                                         final boolean supports3ds,
                                         final NewCardPaymentOption newCardPaymentOption) {
        this.requestId = requestId;
        this.supports3ds = supports3ds;
        this.newCardPaymentOption = newCardPaymentOption;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isSupports3ds() {
        return supports3ds;
    }

    public NewCardPaymentOption getNewCardPaymentOption() {
        return newCardPaymentOption;
    }
}
