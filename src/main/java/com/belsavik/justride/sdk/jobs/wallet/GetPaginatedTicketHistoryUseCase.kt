/*
 * Public entry point for paged ticket history. It forwards every filter to
 * GetPaginatedTicketHistoryJob and, on success, converts the internal page into a
 * TicketHistoryPage through PaginatedTicketHistoryFactory.
 */
package com.belsavik.justride.sdk.jobs.wallet

import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.jobs.wallet.get.GetPaginatedTicketHistoryJob
import com.belsavik.justride.sdk.models.wallet.TicketHistoryPage

import java.util.Date

class GetPaginatedTicketHistoryUseCase(
    private val getPaginatedTicketHistoryJob: GetPaginatedTicketHistoryJob,
) {
    fun getPaginatedTicketHistory(
        states: Set<String>,
        issuedAfter: Date?,
        issuedBefore: Date?,
        limit: Int?,
        start: String?,
        includePaymentCardInfo: Boolean,
    ): JobResult<TicketHistoryPage> {
        // The nullable dates, limit and start token are passed through as given, and this class
        // applies no defaults.
        val result = getPaginatedTicketHistoryJob.execute(
            states,
            issuedAfter,
            issuedBefore,
            limit,
            start,
            includePaymentCardInfo
        )

        // On failure the job's error is returned as it is, and no conversion runs.
        if (result.hasFailed()) {
            return JobResult(null, result.failure)
        }

        return JobResult(PaginatedTicketHistoryFactory.convert(result.success), null)
    }
}
