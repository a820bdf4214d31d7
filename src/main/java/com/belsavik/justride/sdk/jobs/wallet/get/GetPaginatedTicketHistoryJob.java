package com.belsavik.justride.sdk.jobs.wallet.get;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.internal.models.wallet.TicketHistoryPageInternal;

import java.util.Date;
import java.util.Set;

/**
 * Fetches one page of the wallet's ticket history from the server, filtered by state and issue
 * date. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetPaginatedTicketHistoryJob {

    public static final String DOMAIN_TICKET_HISTORY = "wallet.ticketHistory";
    public static final int CODE_INVALID_LIMIT = 100;

    public JobResult<TicketHistoryPageInternal> execute(final Set<String> states,
                                                        final Date issuedAfter,
                                                        final Date issuedBefore,
                                                        final Integer limit,
                                                        final String start,
                                                        final boolean includePaymentCardInfo) {
        if (limit != null && limit <= 0) {
            return JobResult.failureResult(new Error(DOMAIN_TICKET_HISTORY, CODE_INVALID_LIMIT, "The page size must be positive."));
        }
        final JobResult<TicketHistoryPageInternal> result = new UnreachableServerJob<TicketHistoryPageInternal>().execute();
        if (result.hasFailed()) {
            return JobResult.failureResult(new HttpErrorMapper.Builder(DOMAIN_TICKET_HISTORY).build().mapError(result.getFailure()));
        }
        return result;
    }
}
