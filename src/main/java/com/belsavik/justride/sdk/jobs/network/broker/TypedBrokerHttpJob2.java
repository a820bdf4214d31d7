package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a request object, as JSON, to an authenticated broker endpoint and answers the response as
 * the given type, both through the SDK's JSON converters (a JSONObject or a Map request goes as it is; a Void
 * answer reads no body, a String answer is the body's text).
 */
public class TypedBrokerHttpJob2 {

    private final StringBrokerHttpJob stringBrokerHttpJob;
    private final JsonConverter jsonConverter;

    public TypedBrokerHttpJob2(final StringBrokerHttpJob stringBrokerHttpJob, final JsonConverter jsonConverter) {
        this.stringBrokerHttpJob = stringBrokerHttpJob;
        this.jsonConverter = jsonConverter;
    }

    @SuppressWarnings("unchecked")
    public <R> JobResult<R> execute(final HttpMethod httpMethod, final String endpoint, final Object request,
                                    final Class<R> responseType) {
        try {
            final JobResult<String> result = stringBrokerHttpJob.execute(httpMethod, endpoint, request == null ? null
                    : request instanceof JSONObject ? request.toString()
                    : request instanceof Map ? new JSONObject((Map<?, ?>) request).toString() : jsonConverter.convert(request), true);
            if (result.hasFailed()) {
                return JobResult.failureResult(result.getFailure());
            }
            if (responseType == Void.class) {
                return JobResult.successResult(null);
            }
            if (responseType == String.class) {
                return JobResult.successResult((R) result.getSuccess());
            }
            return JobResult.successResult(jsonConverter.convertNonNull(result.getSuccess(), responseType));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
