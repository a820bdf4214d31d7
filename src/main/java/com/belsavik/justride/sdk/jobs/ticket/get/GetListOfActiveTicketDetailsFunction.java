package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.models.ticket.TicketDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Filters the details of active tickets, sorted by activation start.
 */
public class GetListOfActiveTicketDetailsFunction {

    private boolean isActive(TicketDetails ticketDetails) {
        // && binds tighter than ||, so LIVE tickets also need implicit activation eligibility.
        // The sort reads every start, so both ACTIVE and LIVE tickets need one to be kept.
        return (ticketDetails.getState().equals("ACTIVE")
                || ticketDetails.getState().equals("LIVE")
                && ticketDetails.getActivationSummary().isEligibleForImplicitActivation())
                && ticketDetails.getActivationSummary().getActivationStart() != null;
    }

    // Latest activation start first; ties are ordered by ticket id.
    private static int compareActivationStarts(TicketDetails a, TicketDetails b) {
        final long aActivationStart =
                a.getActivationSummary().getActivationStart().getTime();
        final long bActivationStart =
                b.getActivationSummary().getActivationStart().getTime();

        if (aActivationStart == bActivationStart) {
            return a.getTicketId().compareTo(b.getTicketId());
        }

        // Compares instead of subtracting, so large timestamps cannot overflow; e.g. starts 2000
        // and 1000 put 2000 first.
        return aActivationStart > bActivationStart ? -1 : 1;
    }

    /**
     * Filters the details of active tickets, sorted by activation start.
     * @param tickets Ticket details for every tickets.
     * @return Ticket details of active tickets, sorted by activation start.
     */
    public List<TicketDetails> getListOfActiveTicketDetails(List<TicketDetails> tickets) {
        // Builds a new list; the input list is left unmodified.
        final List<TicketDetails> activeTicketDetailsList = new ArrayList<>();
        for (final TicketDetails ticketDetails : tickets) {
            if (isActive(ticketDetails)) {
                activeTicketDetailsList.add(ticketDetails);
            }
        }
        Collections.sort(activeTicketDetailsList, (a, b) -> compareActivationStarts(a, b));
        return activeTicketDetailsList;
    }
}
