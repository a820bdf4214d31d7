/*
 * Loads every ticket stored on the device through GetAllTicketsJob, turns each ticket into a
 * TicketSummary with GetTicketSummaryFunction, and sorts the summaries into four lists by ticket
 * state before wrapping them in a WalletContents. If loading the tickets fails, that failure is
 * passed straight back and no summary is built. The summary function runs once per ticket, in the
 * order the job returned them, so each list keeps that order.
 */
package com.belsavik.justride.sdk.jobs.wallet.get;

import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetAllTicketsJob;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketSummaryFunction;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's tickets kept on the device (those a wallet sync or a purchase brought), summarised
 * and grouped by state: active (being activated or active), inactive (usable), in a final state
 * (used, expired, refunded), and not yet valid.
 */
public class GetWalletContentsUseCase implements UseCase<WalletContents> {

    private final GetAllTicketsJob getAllTicketsJob;
    private final GetTicketSummaryFunction getTicketSummaryFunction;

    public GetWalletContentsUseCase(final GetAllTicketsJob getAllTicketsJob,
                                    final GetTicketSummaryFunction getTicketSummaryFunction) {
        this.getAllTicketsJob = getAllTicketsJob;
        this.getTicketSummaryFunction = getTicketSummaryFunction;
    }

    @Override
    public JobResult<WalletContents> execute() {
        final JobResult<List<Ticket>> tickets = getAllTicketsJob.execute();
        if (tickets.hasFailed()) {
            // The failure is re-wrapped because the result type changes from a ticket list to
            // WalletContents.
            return JobResult.failureResult(tickets.getFailure());
        }
        final List<TicketSummary> active = new ArrayList<>();
        final List<TicketSummary> inactive = new ArrayList<>();
        final List<TicketSummary> finalState = new ArrayList<>();
        final List<TicketSummary> notYetValid = new ArrayList<>();
        for (final Ticket ticket : tickets.getSuccess()) {
            final TicketSummary summary = getTicketSummaryFunction.apply(ticket);
            switch (ticket.getState()) {
                case ACTIVE:
                case PENDING_ACTIVE:
                    active.add(summary);
                    break;
                case LIVE:
                case LIVE_UNUSABLE:
                    inactive.add(summary);
                    break;
                case BEFORE_VP:
                    notYetValid.add(summary);
                    break;
                // Any state not named in a case above lands in finalState, and so would a new
                // state added to the enum unless it is given its own case.
                default:
                    finalState.add(summary);
                    break;
            }
        }
        // An empty wallet still succeeds, with four empty lists.
        return JobResult.successResult(new WalletContents(active, inactive, finalState, notYetValid));
    }
}
