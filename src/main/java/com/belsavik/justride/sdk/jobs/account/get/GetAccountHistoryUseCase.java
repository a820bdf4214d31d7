/*
 * Validates the requested page size, checks that a user is logged in, then requests that user's
 * account history through DataStoreHttpJob with a size parameter plus optional paging and
 * time-window parameters. The JSON reply is reshaped by AccountHistoryTransformer and returned as
 * a JSON string. Checks run in a fixed order: input validation, then login status, then the
 * network call, so a bad page size fails without any login lookup or request. Every failure
 * returns a JobResult with a null success and an AccountError, which wraps the underlying error
 * when there is one.
 */
package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@code GetAccountHistoryUseCase} is a class that facilitates the fetching of a User's
 * account history
 */
public class GetAccountHistoryUseCase {

    /**
     * Sent as the API version argument on every history request made by this class.
     */
    static final String API_VERSION = "2";
    /**
     * Inclusive upper bound: a page size of 1000 is accepted and 1001 is rejected.
     */
    static final int MAXIMUM_PAGE_SIZE = 1000;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final DataStoreHttpJob dataStoreHttpJob;
    private final AccountHistoryTransformer accountHistoryTransformer;

    public GetAccountHistoryUseCase(
            final GetLoginStatusUseCase getLoginStatusUseCase,
            final DataStoreHttpJob dataStoreHttpJob,
            final AccountHistoryTransformer accountHistoryTransformer
    ) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.dataStoreHttpJob = dataStoreHttpJob;
        this.accountHistoryTransformer = accountHistoryTransformer;
    }

    /**
     * Central error builder; every failure path ends here, producing a result whose success value
     * is null.
     */
    private JobResult<String> notifyError(
            final Integer code,
            final String developerMessage,
            final Error error
    ) {
        final AccountError accountError = new AccountError(code, developerMessage, error);
        return new JobResult<>(null, accountError);
    }

    private JobResult<String> notifyError(
            final Integer code,
            final String developerMessage
    ) {
        // Used by the input and login checks, which have no underlying error to wrap.
        return notifyError(code, developerMessage, null);
    }

    private JobResult<String> notifyHttpError(final Error error) {
        // Network-level failures get the fixed code 200 and a generic developer message, with the
        // original error kept inside the AccountError.
        return notifyError(
                200,
                "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/x/JrNsAw) for information about this error.",
                error
        );
    }

    private JobResult<String> notifyUnexpectedError(final Error error) {
        // Code 900 covers failures that are not the caller's fault: a failed login-status lookup
        // or a reply that cannot be parsed or transformed.
        return notifyError(
                900,
                "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/x/JrNsAw) for information about this error.",
                error
        );
    }

    /**
     * Fetches the user's account history
     * The results can be limited by adding query params such as page size.
     *
     * @param pageSize size of the page to represent the total limit of items, limited to a
     *                 max of 1000
     * @param nextPageId identity of the page to move
     * @param startTime optional field to represent filter for the timestamp
     *                  of events to return from
     * @param endTime optional filed to represent filter for the timestamp
     *                of events to return until
     * @return the transformed account history as a JSON string, or an error
     */
    public JobResult<String> getAccountHistory(
            final long pageSize,
            final String nextPageId,
            final Date startTime,
            final Date endTime
    ) {
        // make sure pageSize is positive
        if (pageSize <= 0) {
            // Zero and negative sizes are rejected here before any login lookup or network call.
            return notifyError(
                    AccountError.CODE_PAGE_SIZE_MUST_BE_POSITIVE,
                    "The page size supplied must be positive."
            );
        }

        // make sure pageSize does not exceed 1000 items
        if (pageSize > MAXIMUM_PAGE_SIZE) {
            // Formatting from MAXIMUM_PAGE_SIZE keeps the message in step with the limit if the
            // constant changes.
            final String developerMessage =
                    String.format(
                            "The page size supplied must be less than or equal to %d.",
                            MAXIMUM_PAGE_SIZE
                    );
            return notifyError(
                    AccountError.CODE_PAGE_SIZE_EXCEEDS_MAXIMUM,
                    developerMessage
            );
        }

        // The login status is read only after the page size has passed both checks.
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();

        if (loginStatusResult.hasFailed()) {
            final Error error = loginStatusResult.getFailure();
            // A failed lookup is reported as unexpected, which is separate from the case of simply
            // having no logged-in user.
            return notifyUnexpectedError(error);
        }

        final LoginStatus loginStatus = loginStatusResult.getSuccess();

        // getUserAccount is only reached below once isLoggedIn is true.
        if (!loginStatus.isLoggedIn()) {
            return notifyError(
                    AccountError.CODE_NOT_LOGGED_IN,
                    "There is no user logged in."
            );
        }

        // For an account id of "abc", the path is "/account/abc/history".
        final String uri = "/account/"
                + loginStatus.getUserAccount().getAccountId()
                + "/history";

        // set size as mandatory query param
        final Map<String, Set<String>> queryParams = new HashMap<>();
        // The size parameter is always sent as a single decimal string; for example, a pageSize of
        // 50 becomes "50".
        queryParams.put(
                "size",
                Set.of(String.valueOf(pageSize))
        );

        // Each optional parameter is added only when its argument is non-null; a null argument
        // means the key is absent from the request.
        if (nextPageId != null) {
            queryParams.put(
                    "nextPageId",
                    Set.of(nextPageId)
            );
        }
        if (startTime != null) {
            // Date.getTime gives milliseconds since the epoch, so a Date one second after the
            // epoch is sent as "1000".
            queryParams.put(
                    "startTime",
                    Set.of(String.valueOf(startTime.getTime()))
            );
        }
        if (endTime != null) {
            queryParams.put(
                    "endTime",
                    Set.of(String.valueOf(endTime.getTime()))
            );
        }

        final JobResult<HttpResponse> httpResponseResult = dataStoreHttpJob.makeRequest(
                uri,
                queryParams,
                API_VERSION
        );

        // A failed request is reported through notifyHttpError rather than as an unexpected error.
        if (httpResponseResult.hasFailed()) {
            final Error httpError = httpResponseResult.getFailure();
            return notifyHttpError(httpError);
        }

        final HttpResponse successHttpResponse = httpResponseResult.getSuccess();
        final byte[] responseBody = successHttpResponse.getResponseBody();
        // The response body bytes are decoded as UTF-8 before parsing.
        final String responseString = new String(responseBody, StandardCharsets.UTF_8);

        String accountHistory;

        try {
            // A JSONException is thrown here if the body is not a JSON object. It is also thrown
            // if the transformer finds a hit without a string "type", an object "doc", or a
            // required timestamp field.
            final JSONObject accountHistoryJSON = new JSONObject(responseString);
            final JSONObject formattedAccountHistory
                    = accountHistoryTransformer.transform(accountHistoryJSON);
            accountHistory = formattedAccountHistory.toString();
        } catch (final JSONException jsonException) {
            final Error jsonError = new JsonError(jsonException.getMessage());
            return notifyUnexpectedError(jsonError);
        }

        // On success, the result holds the transformed history text and a null failure.
        return new JobResult<>(accountHistory, null);
    }
}
