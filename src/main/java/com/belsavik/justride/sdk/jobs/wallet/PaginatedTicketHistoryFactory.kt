/*
 * Converts an internal ticket-history page to the public TicketHistoryPage. Each result is mapped
 * through HistoryTicketFactory in its original order.
 */
package com.belsavik.justride.sdk.jobs.wallet

import com.belsavik.justride.sdk.internal.models.wallet.TicketHistoryPageInternal
import com.belsavik.justride.sdk.models.wallet.TicketHistoryPage

internal class PaginatedTicketHistoryFactory {
    companion object {
        @JvmStatic
        fun convert(ticketHistoryPageInternal: TicketHistoryPageInternal): TicketHistoryPage {
            return TicketHistoryPage(
                ticketHistoryPageInternal.results.map { historyTicketInternal ->
                    HistoryTicketFactory.convert(historyTicketInternal)
                }.toList(),
                ticketHistoryPageInternal.next?.start,
                ticketHistoryPageInternal.limit.toInt(),
                ticketHistoryPageInternal.totalCount.toInt(),
            )
        }
    }
}
