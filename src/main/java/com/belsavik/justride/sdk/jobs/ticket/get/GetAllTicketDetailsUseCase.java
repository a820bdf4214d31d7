package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;

import java.util.Collections;
import java.util.List;

/**
 * The details of every ticket of the wallet.
 * The wallet holds only the tickets a sync with the SDK's server brings, and this build has no
 * such server, so it is empty.
 */
public class GetAllTicketDetailsUseCase implements UseCase<List<TicketDetails>> {

    @Override
    public JobResult<List<TicketDetails>> execute() {
        return JobResult.successResult(Collections.<TicketDetails>emptyList());
    }
}
