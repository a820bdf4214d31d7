/*
 * Defines the purchase domain's codes and builds its errors, either directly from a code and
 * description or through factories with fixed texts. asPurchaseError puts any error into this
 * domain by wrapping it as unexpected unless it is already a purchase error. The two
 * errorAsFailureResult overloads return that as a failed job result, and one of them also carries
 * the time the job spent on the network.
 */
package com.belsavik.justride.sdk.error.purchase;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * Errors of ordering and paying, in the "purchase" domain.
 */
public class PurchaseError extends Error {

    public static final String DOMAIN_PURCHASE = "purchase";

    /**
     * Re-exports the base class's unexpected code, so callers can name every purchase code through
     * this class.
     */
    public static final int CODE_UNEXPECTED_ERROR = Error.CODE_UNEXPECTED_ERROR;
    /**
     * Sits just below the run from 100 to 139 that holds the other codes.
     */
    public static final int CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API = 99;
    /**
     * From here to 139 the values follow the alphabetical order of the names; a value once given
     * identifies a failure, so a new code takes the next free number rather than its alphabetical
     * place.
     */
    public static final int CODE_AMOUNT_ABOVE_INTEGER_MAX = 100;
    public static final int CODE_CARDHOLDER_NAME_REQUIRED = 101;
    public static final int CODE_CARD_EXPIRY_DATE_FORMAT_INCORRECT = 102;
    public static final int CODE_CARD_EXPIRY_DATE_REQUIRED = 103;
    public static final int CODE_COMPLETE_EXTERNAL_ORDER_REQUEST_IS_NOT_AVAILABLE = 104;
    public static final int CODE_CONCURRENT_PURCHASE_ERROR = 105;
    public static final int CODE_COULD_NOT_GET_TOKEN = 106;
    public static final int CODE_CVV_NOT_FOUND = 107;
    public static final int CODE_EFFECTIVE_PURCHASE_DATE_ENTITLEMENT_NEEDED = 108;
    public static final int CODE_EMAIL_ADDRESS_REQUIRED = 109;
    public static final int CODE_FAILED_GETTING_CVV = 110;
    public static final int CODE_FAILED_GETTING_PAN = 111;
    public static final int CODE_FAILED_GETTING_SECURITY_CODE = 112;
    public static final int CODE_FAILED_MAKING_PAYMENT = 113;
    public static final int CODE_FINALISE_ORDER_NOT_AVAILABLE = 114;
    public static final int CODE_NO_FINALISED_ORDER_FOUND = 115;
    public static final int CODE_NO_GOOGLE_PAY_AVAILABLE = 116;
    public static final int CODE_NO_ORDER_FOUND_WITH_GIVEN_ID = 117;
    public static final int CODE_NO_PAYMENT_OPTIONS_AVAILABLE = 118;
    public static final int CODE_NO_PRODUCTS_SELECTED = 119;
    public static final int CODE_NO_TOP_UP_INFO_FOUND = 120;
    public static final int CODE_PAN_INVALID = 121;
    public static final int CODE_PAN_NOT_FOUND = 122;
    public static final int CODE_PAY_WITH_NEW_CARD_IS_NOT_AVAILABLE = 123;
    public static final int CODE_PAY_WITH_SAVED_CARD_IS_NOT_AVAILABLE = 124;
    public static final int CODE_POSTAL_CODE_REQUIRED = 125;
    public static final int CODE_PRODUCTS_REQUIRE_USER_ACCOUNT = 126;
    public static final int CODE_PURCHASE_ALREADY_IN_PROGRESS = 127;
    public static final int CODE_PURCHASE_ALREADY_SUCCEEDED = 128;
    public static final int CODE_SAVED_CARD_TOKEN_REQUIRED = 129;
    public static final int CODE_SDK_PURCHASE_MODE_NOT_FOUND = 130;
    public static final int CODE_SECURITY_CODE_FORMAT_INCORRECT = 131;
    public static final int CODE_SECURITY_CODE_LENGTH_INCORRECT = 132;
    public static final int CODE_SECURITY_CODE_NOT_FOUND = 133;
    public static final int CODE_SECURITY_CODE_REQUIRED = 134;
    public static final int CODE_SPLIT_PAYMENT_AMOUNT_LESS_THAN_MIN_SPLIT_PAYMENT_AMOUNT = 135;
    public static final int CODE_SPLIT_PAYMENT_NOT_SUPPORTED = 136;
    public static final int CODE_STORED_VALUE_ENTITLEMENT_REQUIRED = 137;
    public static final int CODE_SUM_OF_SPLIT_PAYMENT_AMOUNTS_NOT_EQUAL_TO_THE_PAYMENT_DUE = 138;
    public static final int CODE_TOP_UP_INFO_NOT_FOUND = 139;

    /**
     * For a code with a description given by the caller; no underlying error is kept.
     */
    public PurchaseError(final Integer code, final String description) {
        super(DOMAIN_PURCHASE, code, description);
    }

    public PurchaseError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_PURCHASE, code, description, underlyingError);
    }

    /**
     * Keeps the given error as the cause under the inherited unexpected code and description.
     */
    public static PurchaseError unexpectedError(final Error underlyingError) {
        return new PurchaseError(CODE_UNEXPECTED_ERROR, DESCRIPTION_UNEXPECTED_ERROR, underlyingError);
    }

    public static PurchaseError noTopUpInfoFoundError() {
        return new PurchaseError(CODE_NO_TOP_UP_INFO_FOUND, "No top-up info found.");
    }

    public static PurchaseError paymentTypeUnsupportedByApiError() {
        return new PurchaseError(CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API, "Payment type is not supported by the API.");
    }

    /**
     * Purchase errors pass through; any other error is wrapped as an unexpected purchase error.
     */
    public static Error asPurchaseError(final Error error) {
        // A PurchaseError is returned unchanged, so wrapping twice adds no layer; e.g. a
        // StorageError becomes a PurchaseError with the unexpected code, holding the storage
        // error.
        return error instanceof PurchaseError ? error : unexpectedError(error);
    }

    public static <T> JobResult<T> errorAsFailureResult(final Error error) {
        return new JobResult<>(null, asPurchaseError(error));
    }

    /**
     * As errorAsFailureResult, keeping how long the failed job spent on the network.
     */
    public static <T> JobResult<T> errorAsFailureResult(final Error error, final Long networkingDurationMillis) {
        // Same wrapping as the other overload; the duration goes into the result as given.
        return new JobResult<>(null, asPurchaseError(error), networkingDurationMillis);
    }
}
