/*
 * Fetches one token's event history for the logged-in account and returns it as a JSON string.
 * getTokenHistory first validates the page size. It then asks GetLoginStatusUseCase for the
 * current account, builds a data store path and query map, sends them through DataStoreHttpJob,
 * and passes the decoded body to TokenHistoryTransformer. Each handled failure comes back as a
 * JobResult with a null success value and an AccountError. The page-size checks run first, so a
 * bad size never triggers a login lookup or a request.
 */
package com.belsavik.justride.sdk.jobs.abt;

import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * GetTokenHistoryUseCase is a usecase that returns the transformed history of a token of the currently logged in
 * user account.
 *
 * <strong>This is an account API method.</strong>
 * A user account is required to use this method.
 */
public class GetTokenHistoryUseCase {

    /**
     * Maximum size of the returned list of token history events.
     */
    static final int MAXIMUM_PAGE_SIZE = 1000;

    private final GetLoginStatusUseCase getLoginStatusUseCase;

    private final DataStoreHttpJob dataStoreHttpJob;

    /**
     * Reshapes the parsed data store response; a JSONException it throws is turned into an error
     * result by getTokenHistory.
     */
    private final TokenHistoryTransformer tokenHistoryTransformer;

    public GetTokenHistoryUseCase(
            final GetLoginStatusUseCase getLoginStatusUseCase,
            final DataStoreHttpJob dataStoreHttpJob,
            final TokenHistoryTransformer tokenHistoryTransformer) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.dataStoreHttpJob = dataStoreHttpJob;
        this.tokenHistoryTransformer = tokenHistoryTransformer;
    }

    /**
     * All error helpers end here: the code, message and optional cause go into an AccountError,
     * and the success slot is left null.
     */
    private JobResult<String> notifyError(final Integer code, final String message,
            final com.belsavik.justride.sdk.error.Error cause) {
        final AccountError accountError = new AccountError(code, message, cause);
        return new JobResult<>(null, accountError);
    }

    private JobResult<String> notifyError(final Integer code, final String message) {
        return notifyError(code, message, null);
    }

    /**
     * Used when the data store request itself fails; the request's own error is kept as the cause
     * under code 200.
     */
    private JobResult<String> notifyHttpError(final com.belsavik.justride.sdk.error.Error cause) {
        return notifyError(200,
                "See the 'Handling Errors from the SDK' page (https://wiki.example/x/errors) for information about this error.",
                cause);
    }

    /**
     * Used for a failed login lookup and for JSON that cannot be parsed or transformed, keeping
     * the underlying error as the cause under code 900.
     */
    private JobResult<String> notifyUnexpectedError(final com.belsavik.justride.sdk.error.Error cause) {
        return notifyError(900,
                "See the 'Handling Errors from the SDK' page (https://wiki.example/x/errors) for information about this error.",
                cause);
    }

    public JobResult<String> getTokenHistory(final String tokenId, final long pageSize, final String nextPageId,
        final Date startTime, final Date endTime) {
        // Accepted sizes run from 1 to MAXIMUM_PAGE_SIZE: 0 or -5 stop here, 1001 stops at the
        // next check, and 1000 goes through.
        if (pageSize <= 0) {
            return notifyError(AccountError.CODE_PAGE_SIZE_MUST_BE_POSITIVE,
                "The page size supplied must be positive.");
        }

        if (pageSize > MAXIMUM_PAGE_SIZE) {
            final String errorMessage =
                    String.format("The page size supplied must be less than or equal to %d.",
                            MAXIMUM_PAGE_SIZE);
            return notifyError(AccountError.CODE_PAGE_SIZE_EXCEEDS_MAXIMUM, errorMessage);
        }

        final JobResult<LoginStatus> loginResult = getLoginStatusUseCase.execute();
        if (loginResult.hasFailed()) {
            return notifyUnexpectedError(loginResult.getFailure());
        }
        final LoginStatus loginStatus = loginResult.getSuccess();
        // A successful lookup can still report no user, which gets its own not-logged-in code
        // instead of the unexpected-error code.
        if (!loginStatus.isLoggedIn()) {
            return notifyError(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in.");
        }

        // For account "A1" and token "T9" this builds "/account/A1/token/T9/history".
        final String path = String.join("", "/account/", loginStatus.getUserAccount().getAccountId(),
            "/token/", tokenId, "/history");
        final Map<String, Set<String>> queryParams = new HashMap<>();

        // Each query value is a one-element set; size is always sent, while the other three
        // parameters are added only when non-null.
        queryParams.put("size", Collections.singleton(String.valueOf(pageSize)));
        if (nextPageId != null) {
            queryParams.put("nextPageId", Collections.singleton(nextPageId));
        }
        if (startTime != null) {
            // Dates go out as epoch milliseconds, so a start time one second after the epoch is
            // sent as "1000".
            queryParams.put("startTime", Collections.singleton(String.valueOf(startTime.getTime())));
        }
        if (endTime != null) {
            queryParams.put("endTime", Collections.singleton(String.valueOf(endTime.getTime())));
        }
        final JobResult<HttpResponse> result = dataStoreHttpJob.makeRequest(path, queryParams, "1");

        if (result.hasFailed()) {
            return notifyHttpError(result.getFailure());
        }

        final HttpResponse httpResponse = result.getSuccess();
        final byte[] responseBody = httpResponse.getResponseBody();
        // The body bytes are decoded as UTF-8 before parsing; the response status code is not
        // inspected here.
        final String jsonString = new String(responseBody, StandardCharsets.UTF_8);
        final String transformedJson;
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            transformedJson = tokenHistoryTransformer.transform(jsonObject).toString();
        } catch (JSONException exception) {
            return notifyUnexpectedError(new JsonError(exception.getMessage()));
        }
        return new JobResult<>(transformedJson, null);
    }
}
