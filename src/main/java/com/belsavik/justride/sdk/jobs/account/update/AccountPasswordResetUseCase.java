/*
 * Binds a username to a reset use case when it is built, so execute takes no arguments and fits
 * the UseCase interface. The Factory holds the shared client and builds one use case per username,
 * and running it returns the HTTP job's result unchanged.
 */
package com.belsavik.justride.sdk.jobs.account.update;

import com.belsavik.justride.sdk.api.broker.account.AccountPasswordResetClient;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;

/**
 * Starts the password reset of the account with the given username.
 */
public class AccountPasswordResetUseCase implements UseCase<Void> {

    private final AccountPasswordResetClient accountPasswordResetClient;
    /**
     * Fixed for the use case's life, so a different username needs a new instance from the
     * Factory.
     */
    private final String username;

    public AccountPasswordResetUseCase(final AccountPasswordResetClient accountPasswordResetClient, final String username) {
        this.accountPasswordResetClient = accountPasswordResetClient;
        this.username = username;
    }

    @Override
    public JobResult<Void> execute() {
        // Each call builds and runs a fresh HTTP job, so calling execute again sends the request
        // again.
        return accountPasswordResetClient.getHttpJob(username).execute();
    }

    /**
     * Builds a reset use case bound to one username.
     */
    public static class Factory {

        private final AccountPasswordResetClient accountPasswordResetClient;

        public Factory(final AccountPasswordResetClient accountPasswordResetClient) {
            this.accountPasswordResetClient = accountPasswordResetClient;
        }

        public AccountPasswordResetUseCase create(final String username) {
            return new AccountPasswordResetUseCase(accountPasswordResetClient, username);
        }
    }
}
