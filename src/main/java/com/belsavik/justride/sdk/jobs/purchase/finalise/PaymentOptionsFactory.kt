/*
 * Maps the internal payment options model onto the public PaymentOptions in one expression. Most
 * fields are copied straight across, and GooglePayPaymentOptionFactory is asked for the Google Pay
 * option. Nulls become empty lists only for saved cards and web payment options; the new card
 * option, stored value info and split options pass through unchanged, null or not.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.internal.models.purchase.PaymentOptionsInternal
import com.belsavik.justride.sdk.models.purchase.PaymentOptions
import org.json.JSONException

/**
 * Converts the payment options the server offers for a finalised order to [PaymentOptions],
 * with Google Pay set up for the amount due.
 */
class PaymentOptionsFactory(
    private val googlePayPaymentOptionFactory: GooglePayPaymentOptionFactory
) {

    /**
     * A JSONException is not caught here, so it reaches the caller. The due amount is widened from
     * Int? to Long?, so a null amount stays null and 1250 becomes 1250L.
     */
    @Throws(JSONException::class)
    fun convert(
        paymentOptionsInternal: PaymentOptionsInternal,
        paymentDue: Int?,
        currencyCode: String?
    ): PaymentOptions =
        PaymentOptions(
            supports3ds = paymentOptionsInternal.supports3ds(),
            supportsStoredValue = paymentOptionsInternal.supportsStoredValue(),
            newCardPaymentOption = paymentOptionsInternal.newCardPaymentOption,
            savedCards = paymentOptionsInternal.savedCards ?: emptyList(),
            webPaymentOptions = paymentOptionsInternal.webPaymentOptions ?: emptyList(),
            storedValueInfo = paymentOptionsInternal.storedValueInfo,
            splitPaymentOptions = paymentOptionsInternal.splitPaymentOptions,
            googlePayPaymentOption = googlePayPaymentOptionFactory.getGooglePayPaymentOption(
                paymentOptionsInternal.googlePayPaymentOptionInternal,
                paymentDue?.toLong(),
                currencyCode
            )
        )
}
