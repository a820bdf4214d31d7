package com.belsavik.justride.sdk.models.storedvalue

import com.belsavik.justride.sdk.models.purchase.Card
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentOption
import com.belsavik.justride.sdk.models.purchase.WebPaymentOption

/**
 * The ways a stored value top-up may be paid.
 */
data class TopUpPaymentOptions(
    val supports3ds: Boolean,
    val newCardPaymentOption: NewCardPaymentOption?,
    val savedCards: List<Card>,
    val webPaymentOptions: List<WebPaymentOption>,
    val cashPaymentOptions: List<CashPaymentOption>,
    val supportsGooglePay: Boolean
)
