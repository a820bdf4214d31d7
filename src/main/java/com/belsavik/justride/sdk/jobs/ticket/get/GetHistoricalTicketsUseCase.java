/*
 * Gets the wallet contents and returns only their final-state group of ticket summaries. A failure
 * to get the contents is passed on unchanged.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;

import java.util.List;

/**
 * The summaries of the wallet's tickets that are in a final state: used up, expired or refunded.
 */
public class GetHistoricalTicketsUseCase implements UseCase<List<TicketSummary>> {

    private final GetWalletContentsUseCase getWalletContentsUseCase;

    public GetHistoricalTicketsUseCase(final GetWalletContentsUseCase getWalletContentsUseCase) {
        this.getWalletContentsUseCase = getWalletContentsUseCase;
    }

    @Override
    public JobResult<List<TicketSummary>> execute() {
        final JobResult<WalletContents> contents = getWalletContentsUseCase.execute();
        if (contents.hasFailed()) {
            return JobResult.failureResult(contents.getFailure());
        }
        // The group is handed back as the contents give it, with no filtering or sorting here, so
        // its order is whatever the wallet contents chose.
        return JobResult.successResult(contents.getSuccess().getFinalState());
    }
}
