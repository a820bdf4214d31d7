/*
 * Guards a password change with the login status. The status use case runs first, and the change
 * request is built and sent only when it reports a signed-in user. The HTTP job's result is
 * returned as it is.
 */
package com.belsavik.justride.sdk.jobs.account.update;

import com.belsavik.justride.sdk.api.broker.account.AccountPasswordChangeClient;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;

/**
 * Changes the logged-in user's password; a logged-out caller gets the not-logged-in error and
 * sends no request.
 */
public class AccountPasswordChangeUseCase {

    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final AccountPasswordChangeClient accountPasswordChangeClient;

    public AccountPasswordChangeUseCase(final GetLoginStatusUseCase getLoginStatusUseCase,
                                        final AccountPasswordChangeClient accountPasswordChangeClient) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.accountPasswordChangeClient = accountPasswordChangeClient;
    }

    public JobResult<Void> execute(final String oldPassword, final String newPassword) {
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
        if (loginStatusResult.hasFailed()) {
            // A status read failure is passed on unchanged, and no request is built.
            return JobResult.failureResult(loginStatusResult.getFailure());
        }
        if (!loginStatusResult.getSuccess().isLoggedIn()) {
            return JobResult.failureResult(
                    new AccountError(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in."));
        }
        // Neither password is checked here, so any rejection comes back as the request's own
        // failure.
        return accountPasswordChangeClient.getHttpJob(oldPassword, newPassword).execute();
    }
}
