/*
 * Wraps the Rewards magic-link fetch in a deferred job that GETs the raw body and returns just its
 * magicLink string.
 */
package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a magic link to the account's Rewards portal at the broker (the empty request sends no body).
 */
public class RewardsMagicLinkClient {

    private static final String ENDPOINT = "/accounts/rewards/magic-link";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public RewardsMagicLinkClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<String> getHttpJob(final EmptyBrokerRequest request) {
        return () -> {
            // The request is made before the try, so only the parsing below is guarded; the body
            // comes back as a plain String.
            final JobResult<String> result = typedBrokerHttpJob.execute(HttpMethod.GET, ENDPOINT, null, String.class);
            try {
                // A failed result passes through as is; on success {"magicLink":"x"} yields "x".
                return result.hasFailed() ? result : JobResult.successResult(new JSONObject(result.getSuccess()).getString("magicLink"));
            } catch (final JSONException e) {
                // A body that is not a JSON object or has no magicLink becomes a failed result
                // holding the parse message.
                return JobResult.failureResult(new JsonError(e.getMessage()));
            }
        };
    }
}
