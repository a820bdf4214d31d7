// Stand-in for the Intercom SDK's TicketsPagingSource: the paging source of the ticket list, over the
// ticket repository it loads from.
package io.intercom.android.sdk.tickets.list.data;

import io.intercom.android.sdk.tickets.create.data.TicketRepository;

public class TicketsPagingSource {
    public final TicketRepository repository;

    public TicketsPagingSource(TicketRepository repository) {
        this.repository = repository;
    }
}
