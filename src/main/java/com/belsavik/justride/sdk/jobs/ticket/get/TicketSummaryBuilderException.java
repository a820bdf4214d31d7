package com.belsavik.justride.sdk.jobs.ticket.get;

/**
 * A ticket's summary could not be built for its face view; the ticket screen then shows a toast
 * and keeps the rest of the ticket.
 */
public class TicketSummaryBuilderException extends Exception {

    public TicketSummaryBuilderException(final String message) {
        super(message);
    }
}
