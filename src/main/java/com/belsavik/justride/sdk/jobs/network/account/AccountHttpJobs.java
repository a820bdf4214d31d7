/*
 * Sends authenticated account requests. Each call first gets an accounts token from
 * EdgeAuthenticationTokenRepository, then passes method, path, query parameters, body, token and
 * optional version to JustrideV4HttpJob. Failures from the token lookup, the transport or JSON
 * encoding are returned through AccountError.errorAsFailureResult, and successes are rewrapped in
 * a fresh JobResult.
 */
package com.belsavik.justride.sdk.jobs.network.account;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class AccountHttpJobs {

    private final JustrideV4HttpJob justrideV4HttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final JsonConverter jsonConverter;

    public AccountHttpJobs(
        final JustrideV4HttpJob justrideV4HttpJob,
        final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
        final JsonConverter jsonConverter
    ) {
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Reads the profile with a GET to /accounts/<accountId>, using an empty body, no query
     * parameters and a null version.
     */
    public JobResult<HttpResponse> getUserProfile(final String accountId) {
        final String path = "/accounts/" + accountId;
        final String body = "";
        return makeRequest(path, HttpMethod.GET, null, Collections.emptyMap(), body);
    }

    public JobResult<HttpResponse> makeRequest(
        final String path,
        final HttpMethod httpMethod,
        final String version,
        final Map<String, Set<String>> queryParameters,
        final String body
    ) {
        // The token is fetched before anything else is built, so when it fails no HTTP call is
        // made.
        final JobResult<String> accountsToken = edgeAuthenticationTokenRepository.getAccountsToken();

        if (accountsToken.hasFailed()) {
            final com.belsavik.justride.sdk.error.Error failure = accountsToken.getFailure();
            // This particular token failure is reported as userProfileUpdateNotSupported instead
            // of the underlying error, for reads and updates alike.
            if (failure.containsError("SigningEncryptionError", 5)) {
                return AccountError.errorAsFailureResult(AccountError.userProfileUpdateNotSupported());
            }
            return AccountError.errorAsFailureResult(failure);
        }

        // The HTTP status is not inspected here. Any response the job returns as a success,
        // whatever its code, goes back to the caller.
        final JobResult<HttpResponse> result =
            justrideV4HttpJob.makeRequest(httpMethod, path, queryParameters, body, accountsToken.getSuccess(), version);

        return result.hasFailed() ?
            AccountError.errorAsFailureResult(result.getFailure()) :
            new JobResult<>(result.getSuccess(), null);
    }

    /**
     * The profile is serialised to JSON before the request. If JsonConverter throws JSONException,
     * the result is a JsonError carrying the exception message and no request is sent.
     */
    public JobResult<HttpResponse> updateUserProfile(
        final String version,
        final String accountId,
        final UserProfileInternal userProfileInternal
    ) {
        final String path = "/accounts/" + accountId;
        final String body;

        try {
            body = jsonConverter.convert(userProfileInternal);
            return makeRequest(path, HttpMethod.PATCH, version, Collections.emptyMap(), body);
        } catch (JSONException e) {
            return AccountError.errorAsFailureResult(new JsonError(e.getMessage()));
        }
    }

}
