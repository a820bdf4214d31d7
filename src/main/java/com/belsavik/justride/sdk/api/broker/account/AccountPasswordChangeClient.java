package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Changes the account's password. Requests go to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class AccountPasswordChangeClient {

    public Job<Void> getHttpJob(final String oldPassword, final String newPassword) {
        return new UnreachableServerJob<>();
    }
}
