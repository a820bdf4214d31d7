package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.error.InternalError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;

/**
 * The details of one ticket of the wallet. The wallet holds only the tickets a sync with the
 * SDK's server brings, and this build has no such server, so no ticket id is found.
 */
public class GetTicketDetailsUseCase {

    public JobResult<TicketDetails> execute(final String ticketId) {
        return JobResult.failureResult(new InternalError(GetTicketDetailsUseCase.class,
                "No ticket with id " + ticketId + " in the wallet."));
    }
}
