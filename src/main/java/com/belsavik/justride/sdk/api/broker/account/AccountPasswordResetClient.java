package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Starts the password reset of an account by its username. Requests go to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class AccountPasswordResetClient {

    public Job<Void> getHttpJob(final String username) {
        return new UnreachableServerJob<>();
    }
}
