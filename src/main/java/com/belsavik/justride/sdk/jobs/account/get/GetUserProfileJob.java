package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.AccountCommons;
import com.belsavik.justride.sdk.jobs.network.account.AccountHttpJobs;

import org.json.JSONException;

/**
 * {@code GetUserProfileJob} is a class to act as a wrapper and fetch the
 * User's UserProfile
 */
public class GetUserProfileJob {

    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final AccountHttpJobs accountHttpJobs;
    private final JsonConverter jsonConverter;

    public GetUserProfileJob(
            final GetLoginStatusUseCase getLoginStatusUseCase,
            final AccountHttpJobs accountHttpJobs,
            final JsonConverter jsonConverter
    ) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.accountHttpJobs = accountHttpJobs;
        this.jsonConverter = jsonConverter;
    }

    private String getAccountHttpJobsResponse(final String accountId) {
        return AccountCommons.getAccountHttpJobsResponse(
                accountHttpJobs.getUserProfile(accountId),
                200
        );
    }

    private UserProfileInternal responseBodyToUserProfileInternal(final String responseBody) {
        try {
            return jsonConverter.convert(responseBody, UserProfileInternal.class);
        } catch (final JSONException jsonException) {
            final Error error = new JsonError(jsonException.getLocalizedMessage());

            // a JSONException means there's an internal issue, so fail with a domain exception
            throw new AccountError.AccountDomainException(error);
        }
    }

    /**
     * Fetches and returns the UserProfile associated with the current logged in
     * User
     *
     * @return UserProfile containing information on the current logged in User
     */
    public JobResult<UserProfileInternal> execute() {
        try {
            final String responseBody = getAccountHttpJobsResponse(
                    AccountCommons.getAccountId(getLoginStatusUseCase)
            );
            final UserProfileInternal userProfileInternal =
                    responseBodyToUserProfileInternal(responseBody);
            return new JobResult<>(userProfileInternal, null);
        } catch (final AccountError.AccountDomainException accountDomainException) {
            return AccountError.errorAsFailureResult(accountDomainException.getFailure());
        }
    }
}
