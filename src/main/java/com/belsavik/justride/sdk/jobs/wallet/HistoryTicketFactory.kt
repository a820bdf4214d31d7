/*
 * Maps one internal ticket-history record to the public HistoryTicket. It copies most fields
 * directly, converts three timestamps to Instant, narrows the use count to Int and converts the
 * attached payment card details.
 */
package com.belsavik.justride.sdk.jobs.wallet

import com.belsavik.justride.sdk.internal.models.wallet.HistoryTicketInternal
import com.belsavik.justride.sdk.models.wallet.HistoryTicket

internal class HistoryTicketFactory {
    companion object {
        @JvmStatic
        fun convert(historyTicketInternal: HistoryTicketInternal): HistoryTicket {
            // Arguments are positional and must follow the HistoryTicket constructor order
            // exactly, since several neighbouring fields may share a type.
            return HistoryTicket(
                historyTicketInternal.accountId,
                historyTicketInternal.destinationId,
                historyTicketInternal.destinationName,
                historyTicketInternal.fareType,
                historyTicketInternal.fulfilmentType,
                historyTicketInternal.groupId,
                historyTicketInternal.issuedAt.toInstant(),
                historyTicketInternal.maxUses,
                historyTicketInternal.mustExpireBefore.toInstant(),
                historyTicketInternal.mustStartAfter.toInstant(),
                historyTicketInternal.originId,
                historyTicketInternal.originName,
                historyTicketInternal.partner,
                historyTicketInternal.price,
                historyTicketInternal.productName,
                historyTicketInternal.productReference,
                historyTicketInternal.purchaseId,
                historyTicketInternal.remainingUses,
                historyTicketInternal.state,
                historyTicketInternal.ticketId,
                historyTicketInternal.usesSoFar.toInt(),
                PaymentCardInfoFactory.convert(historyTicketInternal.paymentCardInfo)
            )
        }
    }
}
