/*
 * Fills in a ticket's missing finalization timestamp from its state and leaves a timestamp that is
 * already set unchanged. Used tickets take their activation end, expired tickets take the end of
 * their validity period, refunded tickets take 0, and tickets in any other state stay null.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.internal.models.ticket.Ticket;

public class FinalizationTimestampUpdater {

    private void updateFinalizationTimestampForExpiredTicket(final Ticket ticket) {
        ticket.setFinalizationTimestamp(ticket.getValidityPeriod().getValidToTimestamp());
    }

    private void updateFinalizationTimestampForUsedTicket(final Ticket ticket) {
        final Long activationEnd = ticket.getActivationDetails().getActivationEndTimestamp();
        // Without an activation end, 0 is stored so the timestamp is still non-null and later
        // calls skip this ticket.
        if (activationEnd == null) {
            ticket.setFinalizationTimestamp(0L);
        } else {
            ticket.setFinalizationTimestamp(activationEnd);
        }
    }

    public void accept(final Ticket ticket) {
        if (ticket.getFinalizationTimestamp() == null) {
            switch (ticket.getState()) {
                case USED:
                    updateFinalizationTimestampForUsedTicket(ticket);
                    break;
                case EXPIRED:
                    updateFinalizationTimestampForExpiredTicket(ticket);
                    break;
                case REFUNDED:
                    ticket.setFinalizationTimestamp(0L);
                    break;
                // Other states keep a null timestamp, so a later call sets it once the state
                // becomes one of the three above.
                default:
                    break;
            }
        }
    }
}
