package com.belsavik.justride.sdk.internal.models.ticketoffers;

/**
 * One ticket offer of the ticket offers service, with its status as the service gives it.
 */
public class TicketOfferInternal {

    private final String status;

    public TicketOfferInternal(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
