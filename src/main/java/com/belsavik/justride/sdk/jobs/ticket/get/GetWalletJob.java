package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TicketState;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.wallet.Wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet as the wallet screen lists it: the tickets kept on the device, less those in a state
 * the SDK does not know, which are only counted (the wallet's unsupported tickets).
 */
public class GetWalletJob implements Job<Wallet> {

    private final GetAllTicketsJob getAllTicketsJob;

    public GetWalletJob(final GetAllTicketsJob getAllTicketsJob) {
        this.getAllTicketsJob = getAllTicketsJob;
    }

    @Override
    public JobResult<Wallet> execute() {
        final JobResult<List<Ticket>> tickets = getAllTicketsJob.execute();
        if (tickets.hasFailed()) {
            return JobResult.failureResult(tickets.getFailure());
        }
        final List<Ticket> supported = new ArrayList<>();
        for (final Ticket ticket : tickets.getSuccess()) {
            if (ticket.getState() != TicketState.UNKNOWN) {
                supported.add(ticket);
            }
        }
        return JobResult.successResult(new Wallet(supported, tickets.getSuccess().size() - supported.size()));
    }
}
