/*
 * Picks out the tickets whose state counts as usable and sorts them with the strategy given at
 * construction. Each ticket is turned into a summary by the shared summary function, and the
 * strategy orders those summaries. The Factory binds that one summary function to whichever
 * strategy the caller picks, so apply can then run on any list of tickets.
 */
package com.belsavik.justride.sdk.jobs.ticket.filter;

import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.ticket.filter.strategy.Strategy;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketSummaryFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's usable tickets (active, inactive and not yet valid, as GetWalletContentsUseCase
 * groups them), ordered by the wallet's sort strategy over their summaries.
 */
public class FilterAvailableTicketsFunction {

    private final GetTicketSummaryFunction getTicketSummaryFunction;
    private final Strategy strategy;

    public FilterAvailableTicketsFunction(final GetTicketSummaryFunction getTicketSummaryFunction, final Strategy strategy) {
        this.getTicketSummaryFunction = getTicketSummaryFunction;
        this.strategy = strategy;
    }

    public List<Ticket> apply(final List<Ticket> tickets) {
        final List<Ticket> available = new ArrayList<>();
        for (final Ticket ticket : tickets) {
            // Only these five states pass; every other state falls to default and is dropped.
            switch (ticket.getState()) {
                case ACTIVE:
                case PENDING_ACTIVE:
                case LIVE:
                case LIVE_UNUSABLE:
                case BEFORE_VP:
                    available.add(ticket);
                    break;
                default:
                    break;
            }
        }
        // Summaries are rebuilt on each comparison, two per compare, so a list of n tickets costs
        // about n log n summary calls. Ties keep their input order because List.sort is stable.
        available.sort((first, second) -> strategy.compare(getTicketSummaryFunction.apply(first),
                getTicketSummaryFunction.apply(second)));
        return available;
    }

    /**
     * Builds the function for one sort strategy.
     */
    public static class Factory {

        private final GetTicketSummaryFunction getTicketSummaryFunction;

        public Factory(final GetTicketSummaryFunction getTicketSummaryFunction) {
            this.getTicketSummaryFunction = getTicketSummaryFunction;
        }

        public FilterAvailableTicketsFunction create(final Strategy strategy) {
            return new FilterAvailableTicketsFunction(getTicketSummaryFunction, strategy);
        }
    }
}
