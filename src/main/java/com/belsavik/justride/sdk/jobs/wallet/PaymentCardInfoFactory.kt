/*
 * Turns each PaymentCardInfo into a PaymentCardSummary made of its masked PAN and card type,
 * keeping the list order.
 */
package com.belsavik.justride.sdk.jobs.wallet

import com.belsavik.justride.sdk.models.ticket.PaymentCardInfo
import com.belsavik.justride.sdk.models.wallet.PaymentCardSummary

import java.util.Objects

internal class PaymentCardInfoFactory {
    companion object {
        @JvmStatic
        fun convert(paymentCardInfo: List<PaymentCardInfo>): List<PaymentCardSummary> {
            // Objects.requireNonNull throws NullPointerException on the first card that is missing
            // either field, so one such card fails the whole list. An empty list returns an empty
            // list.
            return paymentCardInfo.map { paymentCard ->
                PaymentCardSummary(
                    Objects.requireNonNull(paymentCard.maskedPan),
                    Objects.requireNonNull(paymentCard.paymentCardType)
                )
            }
        }
    }
}
