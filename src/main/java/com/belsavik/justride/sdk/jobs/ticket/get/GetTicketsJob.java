package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.ticket.TicketAccessError;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.platform.storage.Folder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Reads tickets kept on the device (each ticket's JSON in the tickets folder under its id), in the
 * order of the ids given.
 */
public class GetTicketsJob {

    private final GetDataJob.Factory getDataJobFactory;
    private final JsonConverter jsonConverter;

    public GetTicketsJob(final GetDataJob.Factory getDataJobFactory, final JsonConverter jsonConverter) {
        this.getDataJobFactory = getDataJobFactory;
        this.jsonConverter = jsonConverter;
    }

    /**
     * @param skipMissing     an id with nothing kept under it is left out instead of failing the read
     * @param skipUnreadable  a kept ticket that can't be read is left out instead of failing the read
     */
    public JobResult<List<Ticket>> getTickets(final List<String> ticketIds, final boolean skipMissing,
                                              final boolean skipUnreadable) {
        final List<Ticket> tickets = new ArrayList<>(ticketIds.size());
        for (final String ticketId : ticketIds) {
            final JobResult<String> data = getDataJobFactory.create(Folder.getTicketsFolderName(), ticketId).execute();
            if (data.hasFailed()) {
                return JobResult.failureResult(new TicketAccessError(TicketAccessError.CODE_TICKET_NOT_READABLE,
                        "Failed reading ticket " + ticketId, data.getFailure()));
            }
            if (data.getSuccess() == null) {
                if (skipMissing) {
                    continue;
                }
                return JobResult.failureResult(new TicketAccessError(TicketAccessError.CODE_TICKET_NOT_READABLE,
                        "No ticket kept as " + ticketId));
            }
            try {
                tickets.add(jsonConverter.convertNonNull(data.getSuccess(), Ticket.class));
            } catch (final JSONException e) {
                if (!skipUnreadable) {
                    return JobResult.failureResult(new TicketAccessError(TicketAccessError.CODE_TICKET_NOT_READABLE,
                            "Failed reading ticket " + ticketId, new JsonError(e.getMessage())));
                }
            }
        }
        return JobResult.successResult(tickets);
    }
}
