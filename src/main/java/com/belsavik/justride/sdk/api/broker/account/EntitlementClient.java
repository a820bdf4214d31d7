/*
 * Wraps the read of the account's entitlements in a deferred job that answers an
 * EntitlementResponse.
 */
package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.models.account.EntitlementResponse;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;

/**
 * Fetches the account's entitlements at the broker's entitlements endpoint (the empty request sends no body).
 */
public class EntitlementClient {

    private static final String ENDPOINT = "/accounts/entitlements";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public EntitlementClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<EntitlementResponse> getHttpJob(final EmptyBrokerRequest request) {
        // Each run makes one GET with a null body, and the broker job converts the answer to
        // EntitlementResponse; the same path with PUT belongs to UpdateEntitlementClient.
        return () -> typedBrokerHttpJob.execute(HttpMethod.GET, ENDPOINT, null, EntitlementResponse.class);
    }
}
