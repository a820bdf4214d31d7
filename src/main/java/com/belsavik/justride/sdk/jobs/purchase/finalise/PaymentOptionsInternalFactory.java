package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;
import com.belsavik.justride.sdk.models.purchase.PaymentOptionSubitem;
import com.belsavik.justride.sdk.models.purchase.WebPaymentOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines the payment options the server offers for an order into the finalised order's
 * payment options: 3DS is supported when any option supports it; stored value ("SVA") and saved
 * cards only for a logged-in rider; each item of a "WEBPAYMENTS" option is a web payment option.
 * What the options don't carry (a new card page, cash limits, stored value balance, split and
 * Google Pay settings) is left unset.
 */
public class PaymentOptionsInternalFactory {

    public PaymentOptionsInternal create(final List<PaymentOption> paymentOptions, final boolean isLoggedIn) {
        boolean supports3ds = false;
        boolean supportsStoredValue = false;
        final List<Card> savedCards = new ArrayList<>();
        final List<WebPaymentOption> webPaymentOptions = new ArrayList<>();

        for (final PaymentOption option : paymentOptions) {
            if (option.supports3ds()) {
                supports3ds = true;
            }
            if (isLoggedIn && "SVA".equals(option.getType())) {
                supportsStoredValue = true;
            }
            if (isLoggedIn && option.getCards() != null) {
                savedCards.addAll(option.getCards());
            }
            if ("WEBPAYMENTS".equals(option.getType()) && option.getItems() != null) {
                for (final PaymentOptionSubitem item : option.getItems()) {
                    webPaymentOptions.add(new WebPaymentOption(
                            item.getLabel() != null ? item.getLabel() : "",
                            item.getSessionId(),
                            item.getType() != null ? item.getType() : "",
                            item.getUrl() != null ? item.getUrl() : ""));
                }
            }
        }

        return new PaymentOptionsInternal(supports3ds, supportsStoredValue, null, savedCards, webPaymentOptions,
                null, null, null, null);
    }
}
