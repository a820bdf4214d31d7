package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.error.InternalError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;

/**
 * The summary of one ticket of the wallet. The wallet holds only the tickets a sync with the
 * SDK's server brings, and this build has no such server, so no ticket id is found.
 */
public class GetTicketSummaryUseCase {

    public JobResult<TicketSummary> getTicketSummary(final String ticketId) {
        return JobResult.failureResult(new InternalError(GetTicketSummaryUseCase.class,
                "No ticket with id " + ticketId + " in the wallet."));
    }
}
