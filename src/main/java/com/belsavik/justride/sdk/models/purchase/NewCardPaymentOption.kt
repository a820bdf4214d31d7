package com.belsavik.justride.sdk.models.purchase

import java.io.Serializable

/**
 * Paying with a card not yet saved: the page the card's details are entered on.
 */
data class NewCardPaymentOption(
    val url: String
) : Serializable
