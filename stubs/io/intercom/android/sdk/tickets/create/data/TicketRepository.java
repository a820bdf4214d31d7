// Stand-in for the Intercom SDK's TicketRepository (the tickets API the ticket list pages from); the
// tree only hands it to the list's paging source.
package io.intercom.android.sdk.tickets.create.data;

public class TicketRepository {
}
