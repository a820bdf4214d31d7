/*
 * Loads every ticket whose id is held in local ticket metadata, using the ticket-fetching job, and
 * keeps only tickets whose state isn't UNKNOWN. A failure to read the ids is wrapped in a ticket
 * access error with code 900. A failed fetch result is returned as it is, without extra wrapping.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.error.ConvertedErrorException;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.ticket.TicketAccessError;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TicketState;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.ticket.LocalTicketsMetadataRepository;

import java.util.ArrayList;
import java.util.List;

public class GetAllTicketsJob {

    private final ExceptionToErrorConverter exceptionToErrorConverter;
    private final GetTicketsJob getTicketsJob;
    private final LocalTicketsMetadataRepository localTicketsMetadataRepository;

    public GetAllTicketsJob(
            final ExceptionToErrorConverter exceptionToErrorConverter,
            final GetTicketsJob getTicketsJob,
            final LocalTicketsMetadataRepository localTicketsMetadataRepository) {

        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.getTicketsJob = getTicketsJob;
        this.localTicketsMetadataRepository = localTicketsMetadataRepository;
    }

    /**
     * Wraps the cause under code 900 and only returns it; nothing is logged here.
     */
    private JobResult<List<Ticket>> notifyUnexpectedError(final Error error) {
        final Error unexpectedError = new TicketAccessError(
                900,
                "Unexpected error.",
                error);
        return new JobResult<>(null, unexpectedError);
    }

    /**
     * Executes the job, returns the job result once ready.
     *
     * @return Job result.
     */
    public JobResult<List<Ticket>> execute() {

        final List<String> ticketIdsToCheck;
        try {
            // The stored id list decides which tickets are fetched, so tickets missing from it are
            // never returned.
            ticketIdsToCheck = localTicketsMetadataRepository.getTicketIds();
        } catch (ConvertedErrorException e) {
            return notifyUnexpectedError(exceptionToErrorConverter.convertExceptionToError(e));
        }

        final JobResult<List<Ticket>> result = getTicketsJob.getTickets(ticketIdsToCheck, true, false);

        if (result.hasFailed()) {
            // The fetch job's own failure is passed through unchanged, so callers see its error
            // code rather than 900.
            return result;
        } else {
            // Builds a new list and keeps the fetch order; for example, [ACTIVE, UNKNOWN, EXPIRED]
            // becomes [ACTIVE, EXPIRED].
            final List<Ticket> allTickets = new ArrayList<>();

            for (final Ticket ticket : result.getSuccess()) {
                if (ticket.getState() != TicketState.UNKNOWN) {
                    allTickets.add(ticket);
                }
            }

            return new JobResult<List<Ticket>>(allTickets, null);
        }
    }
}
