package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.SecureCardPaymentData;

public class TopUpUtils {

    /**
     * Secure card data carries no card number in the clear, so it must be decrypted before use.
     */
    public static boolean isPaymentDataSecure(final PaymentData paymentData) {
        return paymentData instanceof SecureCardPaymentData;
    }
}
