package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;
import com.belsavik.justride.sdk.models.account.ProductRestrictionsResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Fetches the product restrictions the brand offers. Requests go to {@link UnreachableServerJob}, the stand-in for the
 * SDK's server.
 */
public class ProductRestrictionClient {

    public Job<ProductRestrictionsResponse> getHttpJob(final EmptyBrokerRequest request) {
        return new UnreachableServerJob<>();
    }
}
