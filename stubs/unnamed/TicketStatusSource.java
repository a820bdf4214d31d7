// Stand-in for the Intercom SDK's source of a ticket's status for the ticket detail mapper (TicketMapper), under the
// name lowered Java in `unnamed` gives it: it holds the ticket; there is no Intercom service, so no status arrives.
package unnamed;

import io.intercom.android.sdk.models.Ticket;

public final class TicketStatusSource {
    public final Ticket ticket;

    public TicketStatusSource(Ticket ticket) {
        this.ticket = ticket;
    }
}
