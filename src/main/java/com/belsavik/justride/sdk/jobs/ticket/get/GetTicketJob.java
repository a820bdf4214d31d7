package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.helpers.Pair;

/**
 * Finds one ticket kept on the device; a lookup keeps each ticket beside its id, and the ticket is
 * taken from that pair.
 */
public class GetTicketJob {

    /** The ticket of an (id, ticket) pair. */
    public static Object getTicketOfPair(final Pair pair) {
        return pair.getSecond();
    }
}
