package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;

import java.util.Collections;
import java.util.List;

/**
 * The summaries of the wallet's usable tickets, in the order given.
 * The wallet holds only the tickets a sync with the SDK's server brings, and this build has no
 * such server, so it is empty.
 */
public class GetAvailableTicketsUseCase implements UseCase<List<TicketSummary>> {

    @Override
    public JobResult<List<TicketSummary>> execute() {
        return JobResult.successResult(Collections.<TicketSummary>emptyList());
    }

    /**
     * Builds the use case for one sort order.
     */
    public static class Factory {

        public GetAvailableTicketsUseCase create(final AvailableTicketsSortOrder sortOrder) {
            return new GetAvailableTicketsUseCase();
        }
    }
}
