/*
 * Produces the public Google Pay option by serialising both Google Pay requests through
 * GooglePayHelpers, using the country code and brand name fixed at construction. All three null
 * checks run before any JSON is built. A JSONException from the helpers propagates to the caller.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.internal.models.purchase.GooglePayPaymentOptionInternal
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentOption
import org.json.JSONException

/**
 * Creates instances of [GooglePayPaymentOption].
 */
class GooglePayPaymentOptionFactory(
    private val countryCode: String?,
    private val brandName: String,
    private val googlePayHelpers: GooglePayHelpers,
) {

    /**
     * Returns null when the internal option, the country code or the currency code is missing.
     */
    @Throws(JSONException::class)
    fun getGooglePayPaymentOption(
        googlePayPaymentOptionInternal: GooglePayPaymentOptionInternal?,
        paymentDue: Long?,
        currencyCode: String?
    ): GooglePayPaymentOption? {
        if (googlePayPaymentOptionInternal == null) {
            return null
        }

        // countryCode is fixed per instance, so when it is null every call returns null.
        val safeCountry = countryCode ?: return null

        if (currencyCode == null) {
            return null
        }

        val isReadyToPayRequest = googlePayHelpers.getIsReadyToPayRequest(
            networks = googlePayPaymentOptionInternal.networks,
            methods = googlePayPaymentOptionInternal.methods
        )

        // A null paymentDue is passed on as is, which leaves totalPrice out of the request.
        val paymentDataRequest = googlePayHelpers.getPaymentDataRequest(
            googlePayPaymentOption = googlePayPaymentOptionInternal,
            totalPrice = paymentDue,
            currencyCode = currencyCode,
            countryCode = safeCountry,
            brandName = brandName
        )

        return GooglePayPaymentOption(
            isReadyToPayRequest = isReadyToPayRequest,
            paymentDataRequest = paymentDataRequest
        )
    }
}
