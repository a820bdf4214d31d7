package com.belsavik.justride.sdk.jobs.wallet.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;

import java.util.Collections;

/**
 * The wallet's tickets, by state.
 * The wallet holds only the tickets a sync with the SDK's server brings, and this build has no
 * such server, so it is empty.
 */
public class GetWalletContentsUseCase implements UseCase<WalletContents> {

    @Override
    public JobResult<WalletContents> execute() {
        return JobResult.successResult(new WalletContents(Collections.<TicketSummary>emptyList(),
                Collections.<TicketSummary>emptyList(), Collections.<TicketSummary>emptyList(),
                Collections.<TicketSummary>emptyList()));
    }
}
