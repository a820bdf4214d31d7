/*
 * Builds the public TopUpPaymentOptions from internal payment options. Cash options are mapped to
 * CashPaymentOption, and Google Pay is reduced to a yes/no flag. The remaining options are passed
 * through as they are.
 */
package com.belsavik.justride.sdk.jobs.storedvalue

import com.belsavik.justride.sdk.internal.models.purchase.PaymentOptionsInternal
import com.belsavik.justride.sdk.jobs.purchase.finalise.GooglePayPaymentOptionFactory
import com.belsavik.justride.sdk.models.storedvalue.CashPaymentOption
import com.belsavik.justride.sdk.models.storedvalue.TopUpPaymentOptions

import org.json.JSONException

internal class TopUpPaymentOptionsFactory(
    private val googlePayPaymentOptionFactory: GooglePayPaymentOptionFactory
) {
    @Throws(JSONException::class)
    fun createTopUpPaymentOptions(
        paymentOptionsInternal: PaymentOptionsInternal,
        currencyCode: String
    ) : TopUpPaymentOptions {
        // Each cash option keeps its type and its lower and upper limits, and an empty list maps
        // to an empty list.
        val cashPaymentOptions = paymentOptionsInternal.cashPaymentOptions.map {
            CashPaymentOption(it.type, it.lowerLimit, it.upperLimit) }

        // No amount is given here because the built option is used only in the null check below. A
        // null result means Google Pay is not offered.
        val googlePayPaymentOption = googlePayPaymentOptionFactory.getGooglePayPaymentOption(
            paymentOptionsInternal.googlePayPaymentOptionInternal,
            null,
            currencyCode
        )

        // The last argument is true only when the factory returned a non-null Google Pay option.
        return TopUpPaymentOptions(
            paymentOptionsInternal.supports3ds(),
            paymentOptionsInternal.newCardPaymentOption,
            paymentOptionsInternal.savedCards,
            paymentOptionsInternal.webPaymentOptions,
            cashPaymentOptions,
            googlePayPaymentOption != null
        )
    }
}
