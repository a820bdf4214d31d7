/*
 * Wraps the token request in a deferred job that POSTs the given TokensRequest and answers a
 * TokensResponse.
 */
package com.belsavik.justride.sdk.api.broker.token;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.token.TokensRequest;
import com.belsavik.justride.sdk.internal.models.token.TokensResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;

/**
 * Fetches a token for one named service from the broker's tokens endpoint, for the device's wallet.
 */
public class TokensClient {

    private static final String ENDPOINT = "/tokens";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public TokensClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<TokensResponse> getHttpJob(final TokensRequest request) {
        // The request model is passed as the body as is; the broker job converts the answer to the
        // response class given here, and every run makes a fresh POST.
        return () -> typedBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT, request, TokensResponse.class);
    }
}
