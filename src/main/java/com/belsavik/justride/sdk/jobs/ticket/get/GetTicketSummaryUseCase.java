/*
 * Reads one kept ticket by id and turns it into a summary with the shared summary function. Any
 * failure of the read is passed on unchanged.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.error.ticket.TicketAccessError;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;

import java.util.Collections;
import java.util.List;

/**
 * The summary of one ticket of the wallet, as kept on the device; an id with no ticket kept fails.
 */
public class GetTicketSummaryUseCase {

    private final GetTicketsJob getTicketsJob;
    private final GetTicketSummaryFunction getTicketSummaryFunction;

    public GetTicketSummaryUseCase(final GetTicketsJob getTicketsJob, final GetTicketSummaryFunction getTicketSummaryFunction) {
        this.getTicketsJob = getTicketsJob;
        this.getTicketSummaryFunction = getTicketSummaryFunction;
    }

    public JobResult<TicketSummary> getTicketSummary(final String ticketId) {
        // Both skip flags are false, so each read either fails or yields exactly one ticket. That
        // lets the success branch take the first element without a size check.
        final JobResult<List<Ticket>> tickets = getTicketsJob.getTickets(Collections.singletonList(ticketId), false, false);
        if (tickets.hasFailed()) {
            return JobResult.failureResult(tickets.getFailure());
        }
        return JobResult.successResult(getTicketSummaryFunction.apply(tickets.getSuccess().get(0)));
    }
}
