/*
 * Wraps sign-out in a deferred job that POSTs to the logout path and answers no value.
 */
package com.belsavik.justride.sdk.api.broker.account.logout;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;

/**
 * Ends the account's session at the broker's sign-out endpoint (the empty request sends no body).
 */
public class AccountLogoutClient {

    private static final String ENDPOINT = "/accounts/logout";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public AccountLogoutClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<Void> getHttpJob(final EmptyBrokerRequest request) {
        // POST with a null body and Void.class as the response type, so a successful run carries
        // no value; each run sends again.
        return () -> typedBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT, null, Void.class);
    }
}
