package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Fetches a magic link to the account's Rewards portal. Requests go to {@link UnreachableServerJob},
 * the stand-in for the SDK's server.
 */
public class RewardsMagicLinkClient {

    public Job<String> getHttpJob(final EmptyBrokerRequest request) {
        return new UnreachableServerJob<>();
    }
}
