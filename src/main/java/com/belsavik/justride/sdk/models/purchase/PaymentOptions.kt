/*
 * Collects the payment methods offered for a finalised order, with flags for 3DS and stored-value
 * support.
 */
package com.belsavik.justride.sdk.models.purchase

import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo

/**
 * Both lists must be given but may be empty; options that are left out default to null.
 */
data class PaymentOptions(
    val supports3ds: Boolean,
    val supportsStoredValue: Boolean,
    val newCardPaymentOption: NewCardPaymentOption? = null,
    val savedCards: List<Card>,
    val webPaymentOptions: List<WebPaymentOption>,
    val storedValueInfo: StoredValueInfo? = null,
    val splitPaymentOptions: SplitPaymentOptions? = null,
    val googlePayPaymentOption: GooglePayPaymentOption? = null
)
