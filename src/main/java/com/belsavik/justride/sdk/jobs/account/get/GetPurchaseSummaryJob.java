/*
 * Fetches a logged-in user's purchase summary statement for a time window. It checks the window,
 * gets the user id and an accounts bearer token, then sends a GET request with purchasedAfter and
 * purchasedBefore query parameters formatted by TimestampConverter. A 200 reply returns the raw
 * body bytes. Any other status goes through handleHttpError, which turns two known server error
 * codes into specific AccountError values and leaves everything else as a plain HttpError. Each
 * step runs only if the one before it succeeded.
 */
package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.ApiError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.platform.time.TimestampConverter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 * This job gets the high level information for the purchases of a, logged in User.
 */
public class GetPurchaseSummaryJob {

    /**
     * These are compared with ApiError.getErrorCode, and each counts only when paired with its own
     * HTTP status in handleHttpError.
     */
    static final String SERVER_ERROR_RECEIPTS_NOT_FOUND = "RECEIPTS_NOT_FOUND";
    static final String SERVER_ERROR_DATE_RANGE_TOO_LARGE = "DATE_RANGE_TOO_LARGE";

    private final GetUserIdJob getUserIdJob;
    private final JustrideV4HttpJob justrideV4HttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final TimestampConverter timestampConverter;
    private final JsonConverter jsonConverter;

    /**
     * @param getUserIdJob Gets the logged in user.
     * @param justrideV4HttpJob Sends the HTTP requests to get the purchase summaries.
     * @param edgeAuthenticationTokenRepository Bearer token for authenticating the requests.
     * @param timestampConverter Formats timestamps for the query parameters.
     * @param jsonConverter Converts server error responses.
     */
    public GetPurchaseSummaryJob(
            final GetUserIdJob getUserIdJob,
            final JustrideV4HttpJob justrideV4HttpJob,
            final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
            final TimestampConverter timestampConverter,
            final JsonConverter jsonConverter
    ) {
        this.getUserIdJob = getUserIdJob;
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.timestampConverter = timestampConverter;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Both bounds are always present, each as a single value in the converter's string form of the
     * timestamp.
     */
    private Map<String, Set<String>> createQueryParameters(
            final long startTimestamp,
            final long endTimestamp
    ) {
        final Map<String, Set<String>> queryParameters = new HashMap<>();
        queryParameters.put(
                "purchasedAfter",
                Set.of(timestampConverter.convertTimestamp(startTimestamp))
        );
        queryParameters.put(
                "purchasedBefore",
                Set.of(timestampConverter.convertTimestamp(endTimestamp))
        );
        return queryParameters;
    }

    /**
     * The HttpError is built first so that either domain error wraps it, keeping both the status
     * and the body text.
     */
    private Error handleHttpError(final int statusCode, final byte[] responseData) {
        final String responseDataString = new String(responseData, StandardCharsets.UTF_8);
        final HttpError httpError = new HttpError(statusCode, responseDataString);
        // If the body is not JSON that matches ApiError, convertNonNull throws, the exception is
        // swallowed, and the plain HttpError is returned.
        try {
            final ApiError apiError = jsonConverter.convertNonNull(
                    responseDataString,
                    ApiError.class
            );
            final String errorCode = apiError.getErrorCode();
            // Both the status and the code must match. For example, a 400 carrying
            // RECEIPTS_NOT_FOUND stays a plain HttpError.
            if (statusCode == 404 && SERVER_ERROR_RECEIPTS_NOT_FOUND.equals(errorCode)) {
                return AccountError.purchasesNotFound(httpError);
            } else if (statusCode == 400 && SERVER_ERROR_DATE_RANGE_TOO_LARGE.equals(errorCode)) {
                return AccountError.dateRangeTooLarge(httpError);
            }
        } catch (final JSONException ignore) {}
        return httpError;
    }

    /**
     * Gets the purchases of a User.
     *
     * @param startTimestamp Only return purchases made after this time.
     * @param endTimestamp Only return purchases made before this time.
     * @return The HTTP response data. If this job fails, the error can be
     * {@link AccountError#invalidDateRange()}, {@link AccountError#dateRangeTooLarge},
     * {@link AccountError#purchasesNotFound} or {@link HttpError}.
     */
    public JobResult<byte[]> execute(final long startTimestamp, final long endTimestamp) {
        // Equal timestamps are allowed. A start of 2000 with an end of 1000 fails here before any
        // lookup or request.
        if (startTimestamp > endTimestamp) {
            return JobResult.failureResult(AccountError.invalidDateRange());
        }
        // The user id is fetched before the token, so a failure here means no token is requested.
        final JobResult<String> getUserIdResult = getUserIdJob.getUserId();
        if (getUserIdResult.hasFailed()) {
            return AccountError.errorAsFailureResult(getUserIdResult.getFailure());
        }
        final String userId = getUserIdResult.getSuccess();

        final JobResult<String> getAccountTokenResult =
                edgeAuthenticationTokenRepository.getAccountsToken();
        if (getAccountTokenResult.hasFailed()) {
            return AccountError.errorAsFailureResult(getAccountTokenResult.getFailure());
        }
        final String accountsToken = getAccountTokenResult.getSuccess();

        // The path is built from the user id, for example
        // "/accounts/u1/purchases/summary-statement" for user "u1".
        final JobResult<HttpResponse> getPurchasesJobResult = justrideV4HttpJob.makeRequest(
                HttpMethod.GET,
                "/accounts/" + userId + "/purchases/summary-statement",
                createQueryParameters(startTimestamp, endTimestamp),
                null,
                accountsToken,
                null
        );
        if (getPurchasesJobResult.hasFailed()) {
            return AccountError.errorAsFailureResult(getPurchasesJobResult.getFailure());
        }

        final HttpResponse httpResponse = getPurchasesJobResult.getSuccess();
        // Only status 200 counts as success; any other status, including other 2xx codes, is
        // treated as an error.
        if (httpResponse.getStatusCode() != 200) {
            final Error httpError = handleHttpError(
                    httpResponse.getStatusCode(),
                    httpResponse.getResponseBody()
            );
            return AccountError.errorAsFailureResult(httpError);
        }

        // The body is returned unparsed as bytes and left for the caller to decode.
        return new JobResult<>(httpResponse.getResponseBody(), null);
    }

}
