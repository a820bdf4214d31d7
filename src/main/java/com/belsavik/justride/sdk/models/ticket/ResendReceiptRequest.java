/*
 * Request that adds a single ticket id to the fields inherited from BrokerRequest. equals requires
 * the exact same class and an equal superclass state, then compares ticketId null-safely. hashCode
 * combines the superclass hash with the ticket id hash.
 */
package com.belsavik.justride.sdk.models.ticket;

import com.belsavik.justride.sdk.models.network.BrokerRequest;

public class ResendReceiptRequest extends BrokerRequest {

    private String ticketId;

    public void setTicketId(final String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketId() {
        return ticketId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final ResendReceiptRequest that = (ResendReceiptRequest) o;

        // Two requests with a null ticketId count as equal when their inherited fields match.
        return ticketId != null ? ticketId.equals(that.ticketId) : that.ticketId == null;
    }

    @Override
    public int hashCode() {
        // A null ticketId contributes 0, leaving the hash at 31 times the superclass hash.
        int result = super.hashCode();
        result = 31 * result + (ticketId != null ? ticketId.hashCode() : 0);
        return result;
    }

}
