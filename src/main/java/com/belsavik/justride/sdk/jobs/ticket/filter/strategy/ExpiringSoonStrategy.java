package com.belsavik.justride.sdk.jobs.ticket.filter.strategy;

import com.belsavik.justride.sdk.models.wallet.TicketSummary;

import java.util.Date;

/**
 * Lists the tickets whose validity ends soonest first; tickets without an end of validity come
 * last.
 */
public class ExpiringSoonStrategy implements Strategy {

    @Override
    public int compare(final TicketSummary first, final TicketSummary second) {
        final Date firstDate = first.getValidTo();
        final Date secondDate = second.getValidTo();
        if (firstDate == null || secondDate == null) {
            return firstDate == secondDate ? 0 : (firstDate == null ? 1 : -1);
        }
        return firstDate.compareTo(secondDate);
    }
}
