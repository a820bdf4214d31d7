package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Redeems a loyalty ticket on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class RedeemLoyaltyTicketUseCase {

    public JobResult<Void> redeemLoyaltyTicket(final String firstValue, final String secondValue, final String thirdValue) {
        return new UnreachableServerJob<Void>().execute();
    }
}
