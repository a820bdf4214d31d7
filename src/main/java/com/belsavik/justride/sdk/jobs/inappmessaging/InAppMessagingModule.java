/*
 * Registers a GetMainMessageUseCase whose job is a lambda that sends a GET to the brand's
 * /messages/main URL with the common headers, no query parameters and an empty body. A transport
 * failure, a status outside 200 to 299, or a body that is not a JSON object each end as a failure;
 * any other response yields its "message" field.
 */
package com.belsavik.justride.sdk.jobs.inappmessaging;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.JustrideV4UrlBuilder;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the use case that gets the brand's main in-app message, fetched from the brand's host
 * (the v4 API's main message; it names no rider, so no token is sent).
 */
public class InAppMessagingModule implements Module {

    private final String brandId;
    private final String hostname;

    public InAppMessagingModule(final String brandId, final String hostname) {
        this.brandId = brandId;
        this.hostname = hostname;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Both services are looked up at registration, so PlainHttpJob.Factory and
        // CommonHeadersProvider must already be registered when this module runs.
        final PlainHttpJob.Factory plainHttpJobFactory = serviceLocator.get(PlainHttpJob.Factory.class);
        final CommonHeadersProvider commonHeadersProvider = serviceLocator.get(CommonHeadersProvider.class);
        // The URL is built once and shared by every call; the headers, by contrast, are fetched
        // again on each execution.
        final String url = new JustrideV4UrlBuilder().setHostname(hostname).setBrandId(brandId).setPath("/messages/main").build();
        serviceLocator.addService(new GetMainMessageUseCase(() -> {
            final JobResult<HttpResponse> result = plainHttpJobFactory.create(url, HttpMethod.GET,
                    commonHeadersProvider.provide(), Collections.emptyMap(), new byte[0]).execute();
            // A failure from the HTTP job is passed on as it is.
            if (result.hasFailed()) {
                return JobResult.failureResult(result.getFailure());
            }
            final HttpResponse response = result.getSuccess();
            // Any 2xx status passes, so 204 goes on to parsing, while 304 or 404 fails with an
            // HttpError that carries the status and the raw body.
            if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
                return JobResult.failureResult(new HttpError(response.getStatusCode(), response.getResponseBody()));
            }
            try {
                // The body is decoded as UTF-8. optString with a null default gives null when the
                // "message" key is absent, so a success can hold null.
                return JobResult.successResult(new JSONObject(new String(response.getResponseBody(), StandardCharsets.UTF_8))
                        .optString("message", null));
            } catch (final JSONException e) {
                // A body that is not a JSON object becomes a JsonError carrying the parser's
                // message.
                return JobResult.failureResult(new JsonError(e.getMessage()));
            }
        }));
    }
}
