package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Creates an account and answers its account ID. Requests go to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class CreateUserAccountClient {

    public Job<String> getHttpJob(final String username, final String password) {
        return new UnreachableServerJob<>();
    }
}
