package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.loyalty.RedeemLoyaltyTicketInfo;

/**
 * Fetches what a loyalty ticket can be redeemed for from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetRedeemLoyaltyTicketInfoUseCase {

    public JobResult<RedeemLoyaltyTicketInfo> getRedeemLoyaltyTicketInfo(final Integer firstId, final Integer secondId) {
        return new UnreachableServerJob<RedeemLoyaltyTicketInfo>().execute();
    }
}
