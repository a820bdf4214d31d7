/*
 * Holds a finalised order's line items, prices, optional fee, offered payment options, optional
 * journey details and applied promotion codes.
 */
package com.belsavik.justride.sdk.models.purchase

import com.belsavik.justride.sdk.models.brand_data.Station
import com.belsavik.justride.sdk.models.ticket.Price

/**
 * Nullable fields that are left out default to null; promotionCodes is a Set, so PromotionCode
 * entries with equal values collapse into one.
 */
data class FinalisedOrder(
    val finalisedOrderId: String,
    val lineItems: List<LineItem>,
    val paymentDue: Price,
    val availablePaymentOptions: PaymentOptions,
    val totalPrice: Price,
    val transactionFee: Price? = null,
    val initialTotalPrice: Price,
    val totalDiscount: Price,
    val originStation: Station? = null,
    val destinationStation: Station? = null,
    val multiLegJourneyId: String? = null,
    val previousTransferAgencyId: String? = null,
    val nextTransferAgencyId: String? = null,
    val promotionCodes: Set<PromotionCode>
)
