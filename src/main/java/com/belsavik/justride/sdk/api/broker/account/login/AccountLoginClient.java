/*
 * Wraps username-and-password sign-in in a deferred job that POSTs the given request to the
 * broker.
 */
package com.belsavik.justride.sdk.api.broker.account.login;

import com.belsavik.justride.sdk.internal.models.account.AccountLoginRequest;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginResponse;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;

/**
 * Signs a rider in with username and password at the broker's sign-in endpoint.
 */
public class AccountLoginClient {

    private static final String ENDPOINT = "/accounts/login";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public AccountLoginClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<AccountLoginResponse> getHttpJob(final AccountLoginRequest request) {
        // The request object itself goes to the broker job as the body, with no JSON built here;
        // the answer is converted to AccountLoginResponse, and nothing is sent until the job runs.
        return () -> typedBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT, request, AccountLoginResponse.class);
    }
}
