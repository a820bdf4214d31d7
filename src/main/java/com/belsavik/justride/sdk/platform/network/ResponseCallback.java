package com.belsavik.justride.sdk.platform.network;

import com.belsavik.justride.sdk.error.network.HttpClientError;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.network.HttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands OkHttp's answer to the SDK's listener: the status and body, or the HTTP client error
 * the failure maps to.
 */
public class ResponseCallback implements Callback {

    private final HttpResponseListener httpResponseListener;
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    ResponseCallback(final HttpResponseListener httpResponseListener, final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.httpResponseListener = httpResponseListener;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        httpResponseListener.onError(HttpClientError.unexpectedError(exceptionToErrorConverter.convertExceptionToError(e)));
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        final byte[] body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? new byte[0] : responseBody.bytes();
        } catch (final IOException e) {
            httpResponseListener.onError(new HttpClientError(HttpClientError.CODE_FAILED_GETTING_RESPONSE_BODY,
                    HttpClientError.DESCRIPTION_FAILED_GETTING_RESPONSE_BODY,
                    exceptionToErrorConverter.convertExceptionToError(e)));
            return;
        }
        httpResponseListener.onResponse(new HttpResponse(body, response.code()));
    }

    public static class Factory {

        private final ExceptionToErrorConverter exceptionToErrorConverter;

        public Factory(final ExceptionToErrorConverter exceptionToErrorConverter) {
            this.exceptionToErrorConverter = exceptionToErrorConverter;
        }

        public ResponseCallback create(final HttpResponseListener httpResponseListener) {
            return new ResponseCallback(httpResponseListener, exceptionToErrorConverter);
        }
    }
}
