// Stand-in for the Intercom SDK's ticket detail mapper, under the name lowered Java in `unnamed` gives it: a ticket,
// the user's identity, extra attributes and the status source make the ticket detail content (TicketData): its
// title, the identified user's e-mail and the attributes given.
package unnamed;

import io.intercom.android.sdk.identity.f;
import io.intercom.android.sdk.models.Ticket;

import java.util.ArrayList;
import java.util.List;

public final class TicketMapper {
    private TicketMapper() {
    }

    public static TicketData map(Ticket ticket, f identity, List attributes, TicketStatusSource statusSource) {
        return new TicketData(ticket.getTitle(), identity.i, new ArrayList(attributes));
    }
}
