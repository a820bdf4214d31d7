/*
 * Static helpers that let account jobs read a result directly, throwing
 * AccountError.AccountDomainException instead of returning an error result.
 */
package com.belsavik.justride.sdk.jobs.account;

import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;

public class AccountCommons {

    /**
     * Returns the UTF-8 body only when the job succeeded and the status equals
     * expectedResponseHttpStatus. A failed job rethrows its own failure; with 200 expected, a 404
     * reply throws an HttpError carrying 404 and the body.
     */
    public static String getAccountHttpJobsResponse(
            final JobResult<HttpResponse> jobResult,
            final int expectedResponseHttpStatus) {
        if (jobResult.hasFailed()) {
            throw new AccountError
                    .AccountDomainException(jobResult.getFailure());
        }

        final HttpResponse httpResponse = jobResult.getSuccess();
        final int statusCode = httpResponse.getStatusCode();
        // The body is decoded before the status check so that a mismatch can include it in the
        // HttpError.
        final String responseBody = new String(httpResponse.getResponseBody(), StandardCharsets.UTF_8);

        // Any status code other than the expected one is reported as an Http Error.
        if (statusCode != expectedResponseHttpStatus) {
            throw new AccountError
                    .AccountDomainException(new HttpError(statusCode, responseBody));
        }

        return responseBody;
    }

    /**
     * Throws when the login lookup fails, when no user is logged in, or when the login status has
     * no user account, so a returned id always comes from a present account.
     */
    public static String getAccountId(final GetLoginStatusUseCase getLoginStatusUseCase) {
        final JobResult<LoginStatus> loginResult = getLoginStatusUseCase.execute();
        if (loginResult.hasFailed()) {
            throw new AccountError.AccountDomainException(loginResult.getFailure());
        }

        final LoginStatus loginStatus = loginResult.getSuccess();
        if (!loginStatus.isLoggedIn() || loginStatus.getUserAccount() == null) {
            throw new AccountError.AccountDomainException(AccountError.notLoggedInError());
        }

        return loginStatus.getUserAccount().getAccountId();
    }

}
