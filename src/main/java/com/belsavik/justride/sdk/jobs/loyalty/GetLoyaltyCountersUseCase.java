/*
 * Sends a GET to /loyalty/counters through the shared account API job, with no body, and decodes
 * the response into LoyaltyCounters. The loyalty token is read from the repository on each call,
 * so a token changed between calls is the one that gets sent.
 */
package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounters;

import java.util.Collections;
import java.util.Set;

/**
 * Fetches the account's loyalty counters for the given rule versions (all when none) from the server,
 * with a loyalty token.
 */
public class GetLoyaltyCountersUseCase {

    private final AccountApiHttpJob accountApiHttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;

    public GetLoyaltyCountersUseCase(final AccountApiHttpJob accountApiHttpJob, final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository) {
        this.accountApiHttpJob = accountApiHttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
    }

    public JobResult<LoyaltyCounters> getLoyaltyCounters(final Set<String> ruleVersions) {
        // An empty set sends no query; otherwise every version goes under the single key
        // "ruleVersion", so {"v1", "v2"} becomes one key with two values. A null set throws on
        // isEmpty before any request is made.
        return accountApiHttpJob.execute(HttpMethod.GET, "/loyalty/counters", ruleVersions.isEmpty()
                        ? Collections.<String, Set<String>>emptyMap() : Collections.singletonMap("ruleVersion", ruleVersions),
                null, edgeAuthenticationTokenRepository.getLoyaltyToken(), LoyaltyCounters.class);
    }
}
