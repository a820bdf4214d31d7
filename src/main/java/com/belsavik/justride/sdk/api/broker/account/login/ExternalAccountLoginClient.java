package com.belsavik.justride.sdk.api.broker.account.login;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.authentication.ExternalAccountLoginRequest;
import com.belsavik.justride.sdk.models.authentication.ExternalAccountLoginResponse;

/**
 * Signs a rider in with a token from an external identity provider. Requests go to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class ExternalAccountLoginClient {

    public Job<ExternalAccountLoginResponse> getHttpJob(final ExternalAccountLoginRequest request) {
        return new UnreachableServerJob<>();
    }
}
