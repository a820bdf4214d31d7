/*
 * Wraps a change to one entitlement in a deferred job that PUTs the given request to the
 * entitlements path.
 */
package com.belsavik.justride.sdk.api.broker.account.update;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.account.UpdateEntitlementRequest;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementResponse;

/**
 * Updates or cancels one of the account's entitlements at the broker's entitlements endpoint.
 */
public class UpdateEntitlementClient {

    private static final String ENDPOINT = "/accounts/entitlements";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public UpdateEntitlementClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<UpdateEntitlementResponse> getHttpJob(final UpdateEntitlementRequest request) {
        // Same path that EntitlementClient reads with GET; here PUT sends the request model as the
        // body, and the answer is converted to UpdateEntitlementResponse.
        return () -> typedBrokerHttpJob.execute(HttpMethod.PUT, ENDPOINT, request, UpdateEntitlementResponse.class);
    }
}
