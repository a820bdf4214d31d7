/*
 * Builds a GooglePayPaymentOption from an internal option by asking GooglePayHelpers for two
 * requests. The ready-to-pay request is built from the option's networks and methods. The payment
 * data request is built from the option, the amount due, the currency, the country and the brand
 * name. Null is returned before any helper runs when the option, the country code or the currency
 * code is missing.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.internal.models.purchase.GooglePayPaymentOptionInternal
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentOption
import org.json.JSONException

class GooglePayFactory(
    private val countryCode: String?,
    private val brandName: String,
    private val googlePayHelpers: GooglePayHelpers,
) {

    @Throws(JSONException::class)
    fun getGooglePayPaymentOption(
        googlePayPaymentOptionInternal: GooglePayPaymentOptionInternal?,
        paymentDue: Long?,
        currencyCode: String?,
    ): GooglePayPaymentOption? {

        if (googlePayPaymentOptionInternal == null) {
            return null
        }

        // The constructor's country code is checked only here, so a factory built with null
        // returns null for every option.
        val countryCode = countryCode ?: return null

        val currencyCode = currencyCode ?: return null

        val isReadyToPayRequest =
            googlePayHelpers.getIsReadyToPayRequest(
                googlePayPaymentOptionInternal.networks,
                googlePayPaymentOptionInternal.methods,
            )

        val googlePayPaymentDataRequest =
            googlePayHelpers.getPaymentDataRequest(
                googlePayPaymentOptionInternal, paymentDue, currencyCode, countryCode, brandName,
            )

        return GooglePayPaymentOption(isReadyToPayRequest, googlePayPaymentDataRequest)
    }

}
