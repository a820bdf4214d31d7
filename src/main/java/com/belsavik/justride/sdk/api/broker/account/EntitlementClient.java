package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;
import com.belsavik.justride.sdk.models.account.EntitlementResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Fetches the account's entitlements. Requests go to {@link UnreachableServerJob}, the stand-in for the
 * SDK's server.
 */
public class EntitlementClient {

    public Job<EntitlementResponse> getHttpJob(final EmptyBrokerRequest request) {
        return new UnreachableServerJob<>();
    }
}
