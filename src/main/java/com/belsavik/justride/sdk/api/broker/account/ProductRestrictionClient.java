/*
 * Wraps the read of product restrictions in a deferred job answering a
 * ProductRestrictionsResponse.
 */
package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.models.account.ProductRestrictionsResponse;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;

/**
 * Fetches the product restrictions the brand offers at the broker (the empty request sends no body).
 */
public class ProductRestrictionClient {

    private static final String ENDPOINT = "/product-restrictions";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public ProductRestrictionClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<ProductRestrictionsResponse> getHttpJob(final EmptyBrokerRequest request) {
        // Each run of the job makes one GET with a null body; the broker job converts the response
        // into the model class given here and returns its result unchanged.
        return () -> typedBrokerHttpJob.execute(HttpMethod.GET, ENDPOINT, null, ProductRestrictionsResponse.class);
    }
}
