/*
 * Fetches an account's autoloads through the repository, which may serve a cached response, and
 * checks them either by looking up one autoload id or by applying a ValidationRule. findAutoload
 * returns the matching autoload or error 108. riderHasAnAutoload and riderHasNoAutoload turn a
 * failed rule into codes 113 and 112, returning null when the rule passes. Repository failures
 * from other domains are wrapped as autoloads error 200 by findAutoload but returned unwrapped by
 * validateAutoloads.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * Validates the rider's Autoloads, as retrieved from the API, against a {@link ValidationRule}.
 */
public class ValidateAutoloadJob {

    /**
     * <p>Rule to perform a check on {@link GetAutoloadsResponse} retrieved from API Endpoint.</p>
     * <p>Perform a check on the Autoload object being returned from API</p>
     */
    public interface ValidationRule {
        boolean validate(GetAutoloadsResponse autoloadsResponse);
    }

    private final GetAutoloadsResponseRepository getAutoloadsResponseRepository;

    public ValidateAutoloadJob(GetAutoloadsResponseRepository getAutoloadsResponseRepository) {
        this.getAutoloadsResponseRepository = getAutoloadsResponseRepository;
    }

    public static boolean hasNoAutoloads(GetAutoloadsResponse getAutoloadsResponse) {
        return getAutoloadsResponse.getAutoloads().isEmpty();
    }

    /**
     * Returns true at the first entry whose id equals autoloadId; an empty list gives false.
     */
    public static boolean hasAutoloadWithId(final String autoloadId, final GetAutoloadsResponse getAutoloadsResponse) {
        for (AutoloadInternal item : getAutoloadsResponse.getAutoloads()) {
            if (item.getSvaAutoloadId().equals(autoloadId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds an autoloads error from the given code and a fixed help message, with no underlying
     * cause.
     */
    private JobResult<AutoloadInternal> notifyError(Integer code) {
        final AutoloadsError error = new AutoloadsError(
                code,
                "See the 'Handling Errors from the SDK' page "
                        + "(https://wiki.example/x/JrNsAw) "
                        + "for information about this error.",
                null);
        return new JobResult<>(null, error);
    }

    /**
     * An error already in the autoloads domain passes through; any other becomes autoloads error
     * 200 carrying the original.
     */
    private JobResult<AutoloadInternal> notifyErrorUnexpectedError(Error error) {
        if (error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            final AutoloadsError autoloadsError = new AutoloadsError(
                    200,
                    "Unexpected error.",
                    error
            );
            return new JobResult<>(null, autoloadsError);
        }
    }

    /**
     * The first match wins if ids repeat. For example, with ids "W" and "X" and autoloadId "X",
     * the "X" entry is returned; with an empty list or no "X", error 108 is returned.
     */
    public JobResult<AutoloadInternal> findAutoload(final String accountId, final String autoloadId) {
        JobResult<GetAutoloadsResponse> result = getAutoloadsResponseRepository.getFromCacheOrNetwork(accountId);
        if (result.hasFailed()) {
            return notifyErrorUnexpectedError(result.getFailure());
        }
        AutoloadInternal autoload = null;
        for (AutoloadInternal item : result.getSuccess().getAutoloads()) {
            if (item.getSvaAutoloadId().equals(autoloadId)) {
                autoload = item;
                break;
            }
        }
        if (autoload == null) {
            return notifyError(108);
        }
        return new JobResult<>(autoload, null);
    }

    /**
     * Gives error 113 when the account has no autoload with this id, and null when one exists.
     */
    public Error riderHasAnAutoload(
            String accountId,
            String svaAutoloadId
    ) {
        return validateAutoloads(accountId, 113,
                new AutoloadIdMatchRule(svaAutoloadId));
    }

    /**
     * Gives error 112 when the account already has any autoload, and null when its list is empty.
     */
    public Error riderHasNoAutoload(final String accountId) {
        return validateAutoloads(accountId, 112,
                new NoAutoloadsRule());
    }

    /**
     * Returns null when the rule passes. A repository failure is returned as is, without the
     * domain wrapping findAutoload applies. A failed rule gives a new autoloads error built from
     * the given code.
     */
    public Error validateAutoloads(
            final String accountId,
            int code,
            ValidationRule validationRule) {
        JobResult<GetAutoloadsResponse> result = getAutoloadsResponseRepository.getFromCacheOrNetwork(accountId);
        if (result.hasFailed()) {
            return result.getFailure();
        }

        if (!validationRule.validate(result.getSuccess())) {
            return new AutoloadsError(code, null);
        }
        return null;
    }
}
