/*
 * Builds the public FinalisedOrder from the internal one. Most fields are copied as they are. The
 * payment options are rebuilt by PaymentOptionsFactory, and the promotion codes are mapped one by
 * one into PromotionCode. A JSONException is not caught here; both order use cases catch it.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder
import com.belsavik.justride.sdk.models.purchase.PromotionCode
import org.json.JSONException

/**
 * Converts [FinalisedOrderInternal] to [FinalisedOrder].
 */
class FinalisedOrderFactory(
    private val paymentOptionsFactory: PaymentOptionsFactory
) {
    /**
     * Converts a [FinalisedOrderInternal] to a [FinalisedOrder].
     */
    @Throws(JSONException::class)
    fun convert(finalisedOrderInternal: FinalisedOrderInternal): FinalisedOrder {
        // paymentDue supplies both the amount and the currency code for the payment options, so
        // they receive the amount still due, not totalPrice.
        return FinalisedOrder(
            finalisedOrderId = finalisedOrderInternal.finalisedOrderId,
            lineItems = finalisedOrderInternal.lineItems,
            paymentDue = finalisedOrderInternal.paymentDue,
            availablePaymentOptions = paymentOptionsFactory.convert(
                paymentOptionsInternal = finalisedOrderInternal.paymentOptions,
                paymentDue = finalisedOrderInternal.paymentDue.amount,
                currencyCode = finalisedOrderInternal.paymentDue.currencyCode
            ),
            totalPrice = finalisedOrderInternal.totalPrice,
            transactionFee = finalisedOrderInternal.transactionFee,
            initialTotalPrice = finalisedOrderInternal.initialTotalPrice,
            totalDiscount = finalisedOrderInternal.totalDiscount,
            originStation = finalisedOrderInternal.originStation,
            destinationStation = finalisedOrderInternal.destinationStation,
            multiLegJourneyId = finalisedOrderInternal.multiLegJourneyId,
            previousTransferAgencyId = finalisedOrderInternal.previousTransferAgencyId,
            nextTransferAgencyId = finalisedOrderInternal.nextTransferAgencyId,
            promotionCodes = finalisedOrderInternal.promotionCodes.map {
                // Each code and status must be non-null, as !! throws otherwise, while message may
                // stay null. toSet then merges entries that are equal under PromotionCode's
                // equals, and an empty list gives an empty set.
                PromotionCode(
                    code = it.code!!,
                    status = it.status!!,
                    message = it.message
                )
            }.toSet()
        )
    }
}
