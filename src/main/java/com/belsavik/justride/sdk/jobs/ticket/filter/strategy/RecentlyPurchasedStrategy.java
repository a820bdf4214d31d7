package com.belsavik.justride.sdk.jobs.ticket.filter.strategy;

import com.belsavik.justride.sdk.models.wallet.TicketSummary;

import java.util.Date;

/**
 * Lists the most recently purchased tickets first; tickets without a purchase date come last.
 */
public class RecentlyPurchasedStrategy implements Strategy {

    @Override
    public int compare(final TicketSummary first, final TicketSummary second) {
        final Date firstDate = first.getPurchasedDate();
        final Date secondDate = second.getPurchasedDate();
        if (firstDate == null || secondDate == null) {
            return firstDate == secondDate ? 0 : (firstDate == null ? 1 : -1);
        }
        return secondDate.compareTo(firstDate);
    }
}
