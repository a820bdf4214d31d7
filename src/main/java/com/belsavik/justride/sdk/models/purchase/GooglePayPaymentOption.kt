package com.belsavik.justride.sdk.models.purchase

/**
 * Paying with Google Pay: the two requests, as JSON, that the Google Pay client takes.
 */
data class GooglePayPaymentOption(
    val isReadyToPayRequest: String,
    val paymentDataRequest: String
)
