/*
 * Response that adds the refunded amount and the list of refunded RawTicket objects to the fields
 * inherited from BrokerResponse. The list setter keeps the caller's list reference. Equality
 * compares the lists with List.equals, which is element by element in order, so the same tickets
 * listed in a different order make two responses unequal.
 */
package com.belsavik.justride.sdk.models.ticket;

import com.belsavik.justride.sdk.models.network.BrokerResponse;

import java.util.List;

public class RefundResponse extends BrokerResponse {

    private Price refundedAmount;
    private List<RawTicket> ticketsRefunded;

    public Price getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(final Price refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public List<RawTicket> getTicketsRefunded() {
        return ticketsRefunded;
    }

    /**
     * The parameter is named tickets but is stored in ticketsRefunded. Passing null leaves the
     * field null, which equals and hashCode handle.
     */
    public void setTicketsRefunded(
            final List<RawTicket> tickets
    ) {
        this.ticketsRefunded = tickets;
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

        final RefundResponse that = (RefundResponse) o;

        if (refundedAmount != null ? !refundedAmount.equals(that.refundedAmount) : that.refundedAmount != null) {
            return false;
        }
        // Relies on each RawTicket's equals, which in turn compares ticket id, activation details
        // and JSON.
        return ticketsRefunded != null ? ticketsRefunded.equals(that.ticketsRefunded) : that.ticketsRefunded == null;
    }

    @Override
    public int hashCode() {
        // Folds refundedAmount and then the list hash onto the superclass hash, null counting as
        // 0.
        int result = super.hashCode();
        result = 31 * result + (refundedAmount != null ? refundedAmount.hashCode() : 0);
        result = 31 * result + (ticketsRefunded != null ? ticketsRefunded.hashCode() : 0);
        return result;
    }
}
