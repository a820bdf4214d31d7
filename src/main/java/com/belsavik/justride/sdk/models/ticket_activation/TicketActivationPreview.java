package com.belsavik.justride.sdk.models.ticket_activation;

import java.io.Serializable;

/**
 * What activating a ticket would do, as the server previews it; confirming the activation sends
 * it back.
 */
public class TicketActivationPreview implements Serializable {

    private final String ticketId;

    public TicketActivationPreview(final String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketId() {
        return ticketId;
    }
}
