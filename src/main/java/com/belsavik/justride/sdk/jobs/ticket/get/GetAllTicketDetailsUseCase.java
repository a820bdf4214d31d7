/*
 * Reads every ticket kept on the device and maps each one to its public details with the same
 * conversion the single-ticket use case uses. A failed read is passed on unchanged, and details
 * are never returned in part.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of every ticket of the wallet: the tickets kept on the device, each mapped as
 * GetTicketDetailsUseCase maps one.
 */
public class GetAllTicketDetailsUseCase implements UseCase<List<TicketDetails>> {

    private final GetAllTicketsJob getAllTicketsJob;

    public GetAllTicketDetailsUseCase(final GetAllTicketsJob getAllTicketsJob) {
        this.getAllTicketsJob = getAllTicketsJob;
    }

    @Override
    public JobResult<List<TicketDetails>> execute() {
        final JobResult<List<Ticket>> tickets = getAllTicketsJob.execute();
        if (tickets.hasFailed()) {
            return JobResult.failureResult(tickets.getFailure());
        }
        final List<TicketDetails> details = new ArrayList<>();
        // Gives one details entry per ticket, in the order the read returned them; an empty wallet
        // gives an empty list.
        for (final Ticket ticket : tickets.getSuccess()) {
            details.add(GetTicketDetailsUseCase.convert(ticket));
        }
        return JobResult.successResult(details);
    }
}
