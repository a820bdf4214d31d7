/*
 * Builds Google Pay API version 2.0 request JSON for card payments. getIsReadyToPayRequest and
 * getPaymentDataRequest both start from getBaseRequest and a card method from
 * getBaseCardPaymentMethods. The payment-data variant adds a gateway tokenization specification,
 * transaction info, a merchant name and an email requirement. Each JSON-building helper creates
 * fresh JSONObjects on every call, so what one request adds never leaks into another. Prices
 * arrive in minor units and are turned into decimal strings by getGooglePayAmountString.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.internal.models.purchase.GooglePayPaymentOptionInternal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Currency

/**
 * Contains internal methods for working with Google Pay.
 */
class GooglePayHelpers {

    /**
     * Card method shared by both requests. The allowed auth methods and card networks are the
     * given lists in their given order, and a full billing address is always requested.
     */
    @Throws(JSONException::class)
    private fun getBaseCardPaymentMethods(
        networks: List<String>,
        methods: List<String>
    ): JSONObject {
        val parameters = JSONObject()
            .put("allowedAuthMethods", JSONArray(methods))
            .put("allowedCardNetworks", JSONArray(networks))
            .put("billingAddressRequired", true)
            .put("billingAddressParameters", JSONObject()
                .put("format", "FULL")
            )

        val cardPaymentMethod = JSONObject()
            .put("type", "CARD")
            .put("parameters", parameters)
        return cardPaymentMethod
    }

    @Throws(JSONException::class)
    private fun getBaseRequest(): JSONObject {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    /**
     * Adds tokenizationSpecification to the object just returned by getBaseCardPaymentMethods.
     * That object is new on each call, so the ready-to-pay request stays without it.
     */
    @Throws(JSONException::class)
    private fun getCardPaymentMethod(
        googlePayPaymentOption: GooglePayPaymentOptionInternal
    ): JSONObject {
        val gatewayParameters = JSONObject()
            .put("gateway", googlePayPaymentOption.gateway)
            .put("gatewayMerchantId", googlePayPaymentOption.gatewayMerchantId)
        val tokenizationSpecification = JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", gatewayParameters)
        val cardPaymentMethod = getBaseCardPaymentMethods(
            networks = googlePayPaymentOption.networks,
            methods = googlePayPaymentOption.methods
        ).put("tokenizationSpecification", tokenizationSpecification)
        return cardPaymentMethod
    }

    /**
     * Serialises a price for Google Pay; e.g. a [price] of `4599`
     * and a [currencyCode] of `USD` will yield a value of 45.99.
     */
    internal fun getGooglePayAmountString(
        price: Long,
        currencyCode: String
    ): String {
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency.
        val currency = Currency.getInstance(currencyCode)
        val defaultFractionDigits = currency.defaultFractionDigits
        val amountAsBigInteger = BigInteger.valueOf(price)
        // BigDecimal(unscaled, scale) moves the decimal point left by the currency's fraction
        // digits. For example, 4599 USD (2 digits) gives "45.99", 5 USD gives "0.05", and 4599 JPY
        // (0 digits) stays "4599".
        val amountAsBigDecimal =
            BigDecimal(amountAsBigInteger, defaultFractionDigits).toString()
        return amountAsBigDecimal
    }

    /**
     * Returns an "IsReadyToPayRequest" request, serialised to a string.
     */
    @Throws(JSONException::class)
    internal fun getIsReadyToPayRequest(
        networks: List<String>,
        methods: List<String>
    ): String {
        val baseCardPaymentMethod = getBaseCardPaymentMethods(
            networks = networks,
            methods = methods
        )
        val request = getBaseRequest()
            .put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod))
            .toString()
        return request
    }

    /**
     * Returns a "PaymentDataRequest" request, serialised to a string.
     */
    @Throws(JSONException::class)
    internal fun getPaymentDataRequest(
        googlePayPaymentOption: GooglePayPaymentOptionInternal,
        totalPrice: Long?,
        currencyCode: String,
        countryCode: String,
        brandName: String
    ): String {
        val cardPaymentMethod = getCardPaymentMethod(
            googlePayPaymentOption = googlePayPaymentOption
        )
        val transactionInfo = JSONObject()
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", countryCode)
            .put("currencyCode", currencyCode)

        // With a null totalPrice the key is left out entirely, while totalPriceStatus still reads
        // FINAL.
        if (totalPrice != null) {
            transactionInfo.put(
                "totalPrice",
                getGooglePayAmountString(
                    price = totalPrice,
                    currencyCode = currencyCode
                ),
            )
        }

        val merchantInfo = JSONObject()
            .put("merchantName", brandName)
        // emailRequired asks for the payer's email on top of the full billing address requested in
        // the card method.
        val request = getBaseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
            .put("transactionInfo", transactionInfo)
            .put("merchantInfo", merchantInfo)
            .put("emailRequired", true)
            .toString()
        return request
    }
}
