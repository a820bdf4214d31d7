/*
 * Immutable holder pairing a ticket id, its ActivationDetails and the ticket's org.json
 * JSONObject. The three references are fixed at construction, and equals and hashCode cover all
 * three through Objects.equals and Objects.hash.
 */
package com.belsavik.justride.sdk.models.ticket;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Wrapper class with the raw JSON representation of a ticket.
 */
public class RawTicket {

    private final String ticketId;
    /**
     * ActivationDetails is mutable, so changing the referenced object after construction changes
     * this wrapper's equality and hash as well.
     */
    private final ActivationDetails activationDetails;
    private final JSONObject ticketJSON;

    public RawTicket(final String ticketId,
            final ActivationDetails activationDetails,
            final JSONObject ticketJSON) {
        this.ticketId = ticketId;
        this.activationDetails = activationDetails;
        this.ticketJSON = ticketJSON;
    }

    public String getTicketId() {
        return ticketId;
    }

    public JSONObject getTicketJSON() {
        return ticketJSON;
    }

    /**
     * Returns the same ActivationDetails reference passed to the constructor. Setters called on it
     * therefore affect this RawTicket.
     */
    public ActivationDetails getActivationDetails() {
        return activationDetails;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RawTicket that = (RawTicket) o;
        return Objects.equals(ticketId, that.ticketId)
                && Objects.equals(activationDetails, that.activationDetails)
                && Objects.equals(ticketJSON, that.ticketJSON);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketId, activationDetails, ticketJSON);
    }
}
