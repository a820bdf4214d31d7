/*
 * Creates, lists, updates and deletes an account's autoloads through AEGHttpJob. Each public
 * method serialises its request with JsonConverter where it has one, calls the private makeRequest
 * with the single status code it accepts, and then either discards the body or parses it into the
 * response model. makeRequest turns transport failures, unexpected status codes and unreadable
 * error bodies into failed JobResults. JSON problems are wrapped in AutoloadsError.
 */
package com.belsavik.justride.sdk.jobs.network.aeg;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.justride.sdk.internal.models.network.ApiError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadUpdateRequestBody;
import com.belsavik.justride.sdk.internal.models.storedvalue.CreateAutoloadRequest;
import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public class AutoloadsHttpJobs {

    private final AEGHttpJob aegHttpJob;
    private final JsonConverter jsonConverter;
    private final AutoloadsHttpErrorMapper autoloadsHttpErrorMapper;

    public AutoloadsHttpJobs(
            final AEGHttpJob aegHttpJob,
            final JsonConverter jsonConverter,
            final AutoloadsHttpErrorMapper autoloadsHttpErrorMapper) {
        this.aegHttpJob = aegHttpJob;
        this.jsonConverter = jsonConverter;
        this.autoloadsHttpErrorMapper = autoloadsHttpErrorMapper;
    }

    /**
     * Returns the response body decoded as UTF-8 when the status equals expectedStatusCode
     * exactly. Any other code is treated as an API error, even another 2xx such as 200 when 201 is
     * expected.
     */
    private JobResult<String> makeRequest(
            final String path,
            final HttpMethod method,
            final String requestBody,
            final int expectedStatusCode) {

        // A failed request is returned with its Error unchanged, before any status or body is
        // examined.
        final JobResult<HttpResponse> result = aegHttpJob.makeRequest(method, path, requestBody);

        if (result.hasFailed()) {
            return notifyError(result.getFailure());
        }

        final HttpResponse httpResponse = result.getSuccess();
        final int statusCode = httpResponse.getStatusCode();
        final String responseBody = new String(httpResponse.getResponseBody(), StandardCharsets.UTF_8);

        // On a mismatch the body is read as an ApiError, and its error code is passed with the
        // status to AutoloadsHttpErrorMapper. A body that is not valid ApiError JSON takes the
        // JSON error path instead of the mapped one.
        if (statusCode != expectedStatusCode) {
            final ApiError apiError;
            try {
                apiError = jsonConverter.convert(responseBody, ApiError.class);
            } catch (JSONException jsonException) {
                return notifyJsonError(jsonException);
            }
            return notifyError(autoloadsHttpErrorMapper.mapHttpError(
                    statusCode,
                    apiError.getErrorCode()
            ));
        }

        return new JobResult<>(responseBody, null);
    }

    private <T> JobResult<T> notifyError(final com.belsavik.justride.sdk.error.Error error) {
        return new JobResult<>(null, error);
    }

    /**
     * Every JSON failure, whether while encoding a request or decoding a response, is reported as
     * the same AutoloadsError wrapping a JsonError with the exception message.
     */
    private <T> JobResult<T> notifyJsonError(final Exception exception) {
        return new JobResult<>(null,
                new AutoloadsError(200, "Underlying network error.", new JsonError(exception.getMessage())));
    }

    /**
     * POSTs to /accounts/<accountId>/autoloads and accepts only 201. The response body is ignored,
     * and the success carries no value.
     */
    public JobResult<Void> createAutoload(final String accountId,
                                          final CreateAutoloadRequest createAutoloadRequest) {
        final String path = "/accounts/" + accountId + "/autoloads";
        final String requestBody;
        final HttpMethod method = HttpMethod.POST;
        try {
            requestBody = jsonConverter.convert(createAutoloadRequest);
        } catch (JSONException jsonException) {
            return notifyJsonError(jsonException);
        }
        final JobResult<String> result = makeRequest(path, method,
                requestBody, 201);
        if (result.hasFailed()) {
            return notifyError(result.getFailure());
        }

        return new JobResult<>(null, null);
    }

    /**
     * Sends a DELETE with no body and accepts only 204.
     */
    public JobResult<Void> deleteAutoload(
            final String accountId, final String autoloadsId) {
        final String path = "/accounts/" + accountId + "/autoloads/" + autoloadsId;
        final HttpMethod method = HttpMethod.DELETE;
        final JobResult<String> result = makeRequest(path, method,
                null, 204);

        if (result.hasFailed()) {
            return notifyError(result.getFailure());
        }

        return new JobResult<>(null, null);
    }

    /**
     * Sends a GET on the autoloads collection and expects 200. The body is then parsed into
     * GetAutoloadsResponse, so a 200 whose JSON cannot be parsed still fails.
     */
    public JobResult<GetAutoloadsResponse> getAutoloads(
            final String accountId) {
        final String path = "/accounts/" + accountId + "/autoloads";
        final HttpMethod method = HttpMethod.GET;

        final JobResult<String> result = makeRequest(path, method,
                null, 200);
        if (result.hasFailed()) {
            return new JobResult<>(null, result.getFailure());
        }

        final String responseBody = result.getSuccess();
        final GetAutoloadsResponse getAutoloadsResponse;
        try {
            getAutoloadsResponse = jsonConverter.convert(responseBody, GetAutoloadsResponse.class);
        } catch (JSONException jsonException) {
            return notifyJsonError(jsonException);
        }

        return new JobResult<>(getAutoloadsResponse, null);
    }

    /**
     * Sends a PATCH with the serialised update and expects 200. The returned body is parsed into
     * the updated AutoloadInternal.
     */
    public JobResult<AutoloadInternal> updateAutoload(
            final String accountId,
            final String autoloadsId,
            final AutoloadUpdateRequestBody autoloadRequestBody) {
        final String path = "/accounts/" + accountId + "/autoloads/" + autoloadsId;
        final String requestBody;
        final HttpMethod method = HttpMethod.PATCH;
        try {
            requestBody = jsonConverter.convert(autoloadRequestBody);
        } catch (JSONException jsonException) {
            return notifyJsonError(jsonException);
        }
        final JobResult<String> result = makeRequest(path, method,
                requestBody, 200);
        if (result.hasFailed()) {
            return notifyError(result.getFailure());
        }

        final String responseBody = result.getSuccess();
        final AutoloadInternal autoload;
        try {
            autoload = jsonConverter.convert(responseBody, AutoloadInternal.class);
        } catch (JSONException jsonException) {
            return notifyJsonError(jsonException);
        }

        return new JobResult<>(autoload, null);
    }

}
