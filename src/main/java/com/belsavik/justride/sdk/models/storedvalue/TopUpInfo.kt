package com.belsavik.justride.sdk.models.storedvalue

import com.belsavik.justride.sdk.models.ticket.Price

/**
 * What a rider may top up: how to pay, the balance, the amounts allowed and the autoload
 * settings, under the top-up request it belongs to.
 */
data class TopUpInfo(
    val topUpPaymentOptions: TopUpPaymentOptions,
    val currentBalance: Price,
    val minimumTopUp: Long,
    val maximumTopUp: Long,
    val topUpRequestId: String,
    val healthStatus: String?,
    val autoloadOptions: AutoloadOptions?
)
