/*
 * Parses a broker's JSON response body into a typed response, turns the first error in that
 * response into an HTTP-level error, and hands the parsed response to a consumer before returning
 * the result. The Factory holds the consumer, JSON converter and error mapper, and builds one job
 * per body and target class. If the JSON converter throws a JSONException, execute returns a
 * JsonError result with no success value. Otherwise the result carries the parsed response,
 * together with an HttpError only when the response lists at least one broker error. The consumer
 * is called on every run, including failed parses.
 */
package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.network.BrokerError;
import com.belsavik.justride.sdk.models.network.BrokerResponse;

import java.util.List;

import org.json.JSONException;

public class ProcessBrokerResponseJob<R extends BrokerResponse> implements Job<R> {

    public static class Factory {

        private final BrokerResponseConsumer brokerResponseConsumer;
        private final JsonConverter jsonConverter;
        private final BrokerErrorMapper brokerErrorMapper;

        public Factory(final BrokerResponseConsumer brokerResponseConsumer, final JsonConverter jsonConverter, BrokerErrorMapper brokerErrorMapper) {
            this.brokerResponseConsumer = brokerResponseConsumer;
            this.jsonConverter = jsonConverter;
            this.brokerErrorMapper = brokerErrorMapper;
        }

        /**
         * Each call binds one raw body and target class to the shared consumer, converter and
         * mapper; the job does nothing until execute is called.
         */
        public <R extends BrokerResponse> ProcessBrokerResponseJob<R> create(final String responseBody, final Class<R> responseClass) {
            return new ProcessBrokerResponseJob<>(brokerResponseConsumer, jsonConverter, responseClass, responseBody, brokerErrorMapper);
        }
    }

    private final BrokerResponseConsumer brokerResponseConsumer;
    private final JsonConverter jsonConverter;
    private final Class<R> responseClass;
    private final String responseBody;
    private final BrokerErrorMapper brokerErrorMapper;

    private ProcessBrokerResponseJob(final BrokerResponseConsumer brokerResponseConsumer,
                                     final JsonConverter jsonConverter,
                                     final Class<R> responseClass,
                                     final String responseBody,
                                     final BrokerErrorMapper brokerErrorMapper) {
        this.brokerResponseConsumer = brokerResponseConsumer;
        this.jsonConverter = jsonConverter;
        this.responseClass = responseClass;
        this.responseBody = responseBody;
        this.brokerErrorMapper = brokerErrorMapper;
    }

    @Override
    public JobResult<R> execute() {
        // The consumer runs before the result is returned and gets the success value even when the
        // result also holds an error, so it must cope with responses carrying broker errors and
        // with failed parses.
        final JobResult<R> httpJobResult = getHttpJobResult();
        final R brokerResponse = httpJobResult.getSuccess();
        brokerResponseConsumer.accept(brokerResponse);
        return httpJobResult;
    }

    private JobResult<R> getHttpJobResult() {
        try {
            final R broker = parseResponseBody();
            return getHttpJobResult(broker);
        } catch (JSONException jsonException) {
            return getHttpJobResult(jsonException);
        }
    }

    private JobResult<R> getHttpJobResult(final R broker) {
        // Only the first entry of the error list is used; a null response, null list or empty list
        // gives no error, so the result then holds only the parsed response.
        final BrokerError firstBrokerError = broker != null ? getFirstBrokerError(broker.getErrorList()) : null;
        // A non-empty error list gives a result that holds both the parsed response and an error,
        // so callers that check for failure still have the body to inspect.
        final HttpError httpError = firstBrokerError != null ? getHttpError(firstBrokerError) : null;
        return new JobResult<>(broker, httpError);
    }

    private BrokerError getFirstBrokerError(final List<BrokerError> brokerErrorList) {
        return brokerErrorList != null && !brokerErrorList.isEmpty() ? brokerErrorList.get(0) : null;
    }

    private HttpError getHttpError(final BrokerError brokerError) {
        // The mapper turns the broker's own error into an SDK error, which is kept as the cause
        // inside a generic network HttpError with a fixed code and message.
        final com.belsavik.justride.sdk.error.Error mappedError = brokerErrorMapper.mapError(brokerError);
        return new HttpError(HttpError.CODE_UNDERLYING_NETWORK_ERROR, "Underlying network error.", mappedError);
    }

    private R parseResponseBody() throws JSONException {
        return jsonConverter.convert(responseBody, responseClass);
    }

    private JobResult<R> getHttpJobResult(final JSONException jsonException) {
        // The converter's exception message is appended so the reason for the failed parse is kept
        // in the JsonError.
        final JsonError jsonError = new JsonError("Failed deserializing the response: " + jsonException.getMessage());
        return new JobResult<>(null, jsonError);
    }

}
