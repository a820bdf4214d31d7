package com.belsavik.justride.sdk.api.broker.account.logout;

import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Ends the account's session on the server. Requests go to {@link UnreachableServerJob}, the
 * stand-in for the SDK's server.
 */
public class AccountLogoutClient {

    public Job<Void> getHttpJob(final EmptyBrokerRequest request) {
        return new UnreachableServerJob<>();
    }
}
