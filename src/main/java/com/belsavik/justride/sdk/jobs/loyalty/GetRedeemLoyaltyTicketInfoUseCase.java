/*
 * Sends a GET to /loyalty/redeemable-tickets with the two ids as query parameters and no body, and
 * decodes the answer into RedeemLoyaltyTicketInfo. The loyalty token is read from the repository
 * on each call.
 */
package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.models.loyalty.RedeemLoyaltyTicketInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Fetches what a loyalty ticket can be redeemed for from the server, with a loyalty token; the two ids
 * are sent as the caller names them.
 */
public class GetRedeemLoyaltyTicketInfoUseCase {

    private final AccountApiHttpJob accountApiHttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;

    public GetRedeemLoyaltyTicketInfoUseCase(final AccountApiHttpJob accountApiHttpJob, final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository) {
        this.accountApiHttpJob = accountApiHttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
    }

    public JobResult<RedeemLoyaltyTicketInfo> getRedeemLoyaltyTicketInfo(final Integer firstId, final Integer secondId) {
        // A HashMap, so the order in which the two keys are handed to the HTTP job is unspecified.
        final Map<String, Set<String>> query = new HashMap<>();
        // Each id becomes a one-value set of its decimal text, so 7 is sent as "7". A null id
        // becomes the text "null" through String.valueOf.
        query.put("firstId", Collections.singleton(String.valueOf(firstId)));
        query.put("secondId", Collections.singleton(String.valueOf(secondId)));
        // Any failure from the account API job comes back unchanged.
        return accountApiHttpJob.execute(HttpMethod.GET, "/loyalty/redeemable-tickets", query, null,
                edgeAuthenticationTokenRepository.getLoyaltyToken(), RedeemLoyaltyTicketInfo.class);
    }
}
