package com.belsavik.justride.sdk.jobs.ticket.filter;

import com.belsavik.justride.sdk.internal.models.ticket.Ticket;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's tickets in a final state (used, expired, cancelled, refunded), in the wallet's order.
 */
public class FilterHistoricalTicketsFunction {

    public List<Ticket> apply(final List<Ticket> tickets) {
        final List<Ticket> historical = new ArrayList<>();
        for (final Ticket ticket : tickets) {
            if (ticket.getState().isFinalized()) {
                historical.add(ticket);
            }
        }
        return historical;
    }
}
