package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a request to the brand's v4 API with the token given and answers the response as the given
 * type through the SDK's JSON converters (as TypedBrokerHttpJob2 does for the broker). The request is
 * a model with a converter or a JSONObject built by the caller; a status other than 2xx fails as an
 * HttpError with that status and body. A Void answer reads no body; a String answer is the body's text.
 */
public class TypedJustrideV4HttpJob {

    private final JustrideV4HttpJob justrideV4HttpJob;
    private final JsonConverter jsonConverter;

    public TypedJustrideV4HttpJob(final JustrideV4HttpJob justrideV4HttpJob, final JsonConverter jsonConverter) {
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.jsonConverter = jsonConverter;
    }

    @SuppressWarnings("unchecked")
    public <R> JobResult<R> execute(final HttpMethod httpMethod, final String path,
                                    final Map<String, Set<String>> queryParameters, final Object request,
                                    final JobResult<String> token, final Class<R> responseType) {
        if (token.hasFailed()) {
            return JobResult.failureResult(token.getFailure());
        }
        try {
            final String body = request == null ? null
                    : request instanceof JSONObject ? request.toString() : jsonConverter.convert(request);
            final JobResult<HttpResponse> result = justrideV4HttpJob.makeRequest(httpMethod, path, queryParameters,
                    body, token.getSuccess(), null);
            if (result.hasFailed()) {
                return JobResult.failureResult(result.getFailure());
            }
            final HttpResponse response = result.getSuccess();
            if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
                return JobResult.failureResult(new HttpError(response.getStatusCode(), response.getResponseBody()));
            }
            final String text = new String(response.getResponseBody(), StandardCharsets.UTF_8);
            if (responseType == Void.class) {
                return JobResult.successResult(null);
            }
            if (responseType == String.class) {
                return JobResult.successResult((R) text);
            }
            return JobResult.successResult(jsonConverter.convertNonNull(text, responseType));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
