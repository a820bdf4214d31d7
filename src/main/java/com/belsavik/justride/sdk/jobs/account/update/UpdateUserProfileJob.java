/*
 * Updates the logged-in user's first name, last name and phone number on the account service.
 * execute validates the phone number locally, resolves the account ID from the login status, and
 * sends the profile through AccountHttpJobs with a freshly generated transaction ID. Both failure
 * paths pass their Error to ErrorLogger before returning it as a failure result.
 */
package com.belsavik.justride.sdk.jobs.account.update;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.AccountCommons;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.justride.sdk.jobs.network.account.AccountHttpJobs;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;

public class UpdateUserProfileJob {
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final AccountHttpJobs accountHttpJobs;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    private final ErrorLogger errorLogger;

    public UpdateUserProfileJob(
            GetLoginStatusUseCase getLoginStatusUseCase,
            AccountHttpJobs accountHttpJobs,
            PlatformUUIDGenerator platformUUIDGenerator,
            ErrorLogger errorLogger) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.accountHttpJobs = accountHttpJobs;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.errorLogger = errorLogger;
    }

    /**
     * Passes 204 (No Content) as the expected HTTP status and discards whatever AccountCommons
     * returns, so nothing from the response reaches the caller.
     */
    private void patchUserProfile(String transactionId, String accountId, UserProfileInternal userProfile) {
        AccountCommons.getAccountHttpJobsResponse(
                accountHttpJobs.updateUserProfile(transactionId, accountId, userProfile), 204);
    }

    public JobResult<Void> execute(String firstName, String lastName, String phoneNumber) {
        // A null phone number skips validation. A non-null one must pass the E.164 check,
        // otherwise the method fails before any login lookup or network call.
        if (phoneNumber != null && !JsonConverterUtils.isValidE164(phoneNumber)) {
            JobResult<Void> failure = AccountError.errorAsFailureResult(AccountError.invalidPhoneNumberFormat());
            errorLogger.logSDKError(failure.getFailure());
            return failure;
        }
        try {
            String accountId = AccountCommons.getAccountId(getLoginStatusUseCase);
            UserProfileInternal userProfile = new UserProfileInternal(firstName, lastName, phoneNumber);
            patchUserProfile(platformUUIDGenerator.randomUUID(), accountId, userProfile);
            return new JobResult<>(null, null);
        } catch (AccountError.AccountDomainException exception) {
            com.belsavik.justride.sdk.error.Error accountError = exception.getFailure();
            errorLogger.logSDKError(accountError);
            return AccountError.errorAsFailureResult(accountError);
        }
    }
}
