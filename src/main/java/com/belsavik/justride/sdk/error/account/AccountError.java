/*
 * Builds the errors of the account domain: each factory pairs one code from 100 to 109 with a
 * fixed description, and some also keep the error beneath. errorAsFailureResult turns any error
 * into a failed job result in this domain. A code only means something together with its domain,
 * since other domains such as account.login reuse the same numbers. AccountDomainException carries
 * an error through code that can only throw, for a job to turn back into a result.
 */
package com.belsavik.justride.sdk.error.account;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * Errors of the rider's account, in the "account" domain.
 */
public class AccountError extends Error {

    public static final String DOMAIN_ACCOUNT = "account";

    /**
     * Values run from 100 to 109 without gaps; a new code needs a number not used here, or two
     * failures would look the same.
     */
    public static final int CODE_NOT_LOGGED_IN = 100;
    public static final int CODE_PAGE_SIZE_MUST_BE_POSITIVE = 101;
    public static final int CODE_PAGE_SIZE_EXCEEDS_MAXIMUM = 102;
    public static final int CODE_INVALID_DATE_RANGE = 103;
    public static final int CODE_DATE_RANGE_TOO_LARGE = 104;
    public static final int CODE_INVALID_PHONE_NUMBER_FORMAT = 105;
    public static final int CODE_PURCHASE_ID_IS_EMPTY = 106;
    public static final int CODE_PURCHASE_RECEIPT_NOT_FOUND = 107;
    public static final int CODE_PURCHASES_NOT_FOUND = 108;
    public static final int CODE_USER_PROFILE_UPDATE_NOT_SUPPORTED = 109;

    public AccountError(final Integer code, final String description) {
        super(DOMAIN_ACCOUNT, code, description);
    }

    public AccountError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_ACCOUNT, code, description, underlyingError);
    }

    public static AccountError notLoggedInError() {
        return new AccountError(CODE_NOT_LOGGED_IN, "There is no user logged in.");
    }

    public static AccountError invalidDateRange() {
        return new AccountError(CODE_INVALID_DATE_RANGE, "The start date must be before the end date.");
    }

    public static AccountError dateRangeTooLarge(final Error underlyingError) {
        return new AccountError(CODE_DATE_RANGE_TOO_LARGE, "The date range is too large.", underlyingError);
    }

    public static AccountError invalidPhoneNumberFormat() {
        return new AccountError(CODE_INVALID_PHONE_NUMBER_FORMAT, "Phone number must be in E.164 format.");
    }

    public static AccountError purchaseIdIsEmptyError() {
        return new AccountError(CODE_PURCHASE_ID_IS_EMPTY, "The purchase id is empty.");
    }

    public static AccountError purchaseReceiptNotFoundError(final Error underlyingError) {
        return new AccountError(CODE_PURCHASE_RECEIPT_NOT_FOUND, "Purchase receipt not found.", underlyingError);
    }

    public static AccountError purchasesNotFound(final Error underlyingError) {
        return new AccountError(CODE_PURCHASES_NOT_FOUND, "No purchases found.", underlyingError);
    }

    public static AccountError userProfileUpdateNotSupported() {
        return new AccountError(CODE_USER_PROFILE_UPDATE_NOT_SUPPORTED, "Updating the user profile is not supported.");
    }

    /**
     * Account errors pass through; any other error is wrapped as an unexpected account error.
     */
    public static <T> JobResult<T> errorAsFailureResult(final Error error) {
        // An AccountError comes back as is, so calling this on an already wrapped error adds no
        // layer. Anything else, e.g. a StorageError, becomes an AccountError with the inherited
        // unexpected code and description, holding that storage error as its underlying error.
        final Error accountError = error instanceof AccountError
                ? error
                : new AccountError(CODE_UNEXPECTED_ERROR, DESCRIPTION_UNEXPECTED_ERROR, error);
        return new JobResult<>(null, accountError);
    }

    /**
     * Carries an error out of nested account calls; the job that catches it returns the error.
     */
    public static class AccountDomainException extends RuntimeException {

        private final Error failure;

        public AccountDomainException(final Error failure) {
            // The failure is set only here, and the message is String.valueOf of it, so a null
            // failure gives the message "null".
            super(String.valueOf(failure));
            this.failure = failure;
        }

        public Error getFailure() {
            return failure;
        }
    }
}
