package com.belsavik.justride.sdk.api.broker.account.login;

import com.belsavik.justride.sdk.internal.models.account.AccountLoginRequest;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Signs a rider in and moves the account to this device. Requests go to {@link UnreachableServerJob}, the stand-in for the
 * SDK's server.
 */
public class AccountLoginWithDeviceChangeClient {

    public Job<AccountLoginResponse> getHttpJob(final AccountLoginRequest request) {
        return new UnreachableServerJob<>();
    }
}
