package com.belsavik.justride.sdk.api.broker.token;

import com.belsavik.justride.sdk.internal.models.token.TokensRequest;
import com.belsavik.justride.sdk.internal.models.token.TokensResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Fetches a token for one named service. Requests go to {@link UnreachableServerJob}, the stand-in for
 * the SDK's server.
 */
public class TokensClient {

    public Job<TokensResponse> getHttpJob(final TokensRequest request) {
        return new UnreachableServerJob<>();
    }
}
