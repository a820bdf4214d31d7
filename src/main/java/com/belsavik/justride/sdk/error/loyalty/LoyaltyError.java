/*
 * Loyalty-domain errors with one factory per failure case, each with a fixed code and description.
 * `notifyLoyaltyError` turns any error into a failed JobResult. Loyalty errors pass through
 * unchanged, chains holding a network.http error are wrapped with code 200, and everything else is
 * wrapped with code 900. `LoyaltyDomainException` carries an Error inside an unchecked exception
 * so it can be recovered later with `getFailure`.
 */
package com.belsavik.justride.sdk.error.loyalty;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.jobs.JobResult;

import unnamed.BoolHashing;

public class LoyaltyError extends Error {
    public static final String DOMAIN = "loyalty";

    /**
     * Codes 100 to 105 are unique only within the "loyalty" domain. Code 100 also appears under
     * other domains, so callers must check the domain too.
     */
    public static final Integer CODE_NO_USER_LOGGED_IN = 100;
    public static final Integer CODE_LOYALTY_TICKET_INFO_NOT_FOUND = 101;
    public static final Integer CODE_COUNTER_NOT_FOUND = 102;
    public static final Integer CODE_PRODUCT_NOT_FOUND = 103;
    public static final Integer CODE_STATION_NOT_FOUND = 104;
    public static final Integer CODE_NO_REDEEMABLE_COUNTERS_FOUND = 105;

    public LoyaltyError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN, code, description, underlyingError);
    }

    public static Error loyaltyCounterNotFound() {
        return new LoyaltyError(CODE_COUNTER_NOT_FOUND, "Counter not found", null);
    }

    public static Error loyaltyTicketInfoNotFound() {
        return new LoyaltyError(CODE_LOYALTY_TICKET_INFO_NOT_FOUND,
                "Loyalty ticket info not found", null);
    }

    public static Error noRedeemableCounters() {
        return new LoyaltyError(
                CODE_NO_REDEEMABLE_COUNTERS_FOUND,
                "No redeemable counters found for the origin and destination provided",
                null
        );
    }

    public static Error noUserLoggedInError() {
        return new LoyaltyError(CODE_NO_USER_LOGGED_IN, DESCRIPTION_PLEASE_SEE_HANDLING_ERRORS_PAGE, null);
    }

    public static <T> JobResult<T> notifyLoyaltyError(final Error error) {
        // Order matters. Only the top-level domain is checked for "loyalty", while the network
        // test searches the whole chain. An HttpError with code 404 becomes a LoyaltyError with
        // code 200 wrapping it. An HttpClientError has domain "network.http.client", fails the
        // exact match and becomes code 900.
        if (DOMAIN.equals(error.getDomain())) {
            return new JobResult<>(null, error);
        } else if (error.containsErrorDomain(HttpError.DOMAIN_NETWORK_HTTP)) {
            return new JobResult<>(null, underlyingNetworkError(error));
        } else {
            return new JobResult<>(null, unexpectedError(error));
        }
    }

    public static Error productNotFound() {
        return new LoyaltyError(CODE_PRODUCT_NOT_FOUND, "Product not found", null);
    }

    public static Error stationNotFound(int stationId) {
        // The station ID is placed between the two text pieces by `BoolHashing.surroundInt`.
        return new LoyaltyError(CODE_STATION_NOT_FOUND,
                BoolHashing.surroundInt(stationId, "Station with ID ", " not found"), null);
    }

    public static Error underlyingNetworkError(final Error error) {
        return new LoyaltyError(CODE_UNDERLYING_NETWORK_ERROR,
                DESCRIPTION_UNDERLYING_NETWORK_ERROR, error);
    }

    public static Error unexpectedError(final Error error) {
        return new LoyaltyError(CODE_UNEXPECTED_ERROR, DESCRIPTION_UNEXPECTED_ERROR, error);
    }

    public static class LoyaltyDomainException extends RuntimeException {
        private final Error failure;

        public LoyaltyDomainException(final Error failure) {
            // The exception message is the error's description, which can be null for errors built
            // without one.
            super(failure.getDescription());
            this.failure = failure;
        }

        public Error getFailure() {
            return failure;
        }
    }
}
