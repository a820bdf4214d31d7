/*
 * Wraps external sign-in in a deferred job that POSTs the given request and answers an
 * ExternalAccountLoginResponse.
 */
package com.belsavik.justride.sdk.api.broker.account.login;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.models.authentication.ExternalAccountLoginRequest;
import com.belsavik.justride.sdk.models.authentication.ExternalAccountLoginResponse;

/**
 * Signs a rider in with an outside identity's tokens at the broker's sign-in endpoint.
 */
public class ExternalAccountLoginClient {

    private static final String ENDPOINT = "/accounts/login/external";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public ExternalAccountLoginClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<ExternalAccountLoginResponse> getHttpJob(final ExternalAccountLoginRequest request) {
        // The request model is handed over as the body without any JSON built here; the response
        // type drives conversion, and each run of the job sends one POST.
        return () -> typedBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT, request, ExternalAccountLoginResponse.class);
    }
}
