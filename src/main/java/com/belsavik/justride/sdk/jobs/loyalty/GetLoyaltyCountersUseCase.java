package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounters;

import java.util.Set;

/**
 * Fetches the account's loyalty counters for the given rule versions from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetLoyaltyCountersUseCase {

    public JobResult<LoyaltyCounters> getLoyaltyCounters(final Set<String> ruleVersions) {
        return new UnreachableServerJob<LoyaltyCounters>().execute();
    }
}
