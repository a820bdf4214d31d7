/*
 * Runs one request per execute call by handing the platform client a listener and blocking on a
 * one-count latch until the listener fires. The listener drops either the HttpResponse or the
 * Error into a shared one-slot array and then counts down. The waiting thread reads that slot only
 * after await returns. The Factory carries the client, so callers supply just the request.
 */
package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.InternalError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.network.PlatformHttpClient;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Sends one HTTP request through the platform client and waits for its answer. Any status counts
 * as a response; only a request that brings no response fails. Jobs run off the main thread, so
 * execute blocks until the client calls back.
 */
public class PlainHttpJob {

    private final PlatformHttpClient platformHttpClient;
    private final String url;
    private final HttpMethod httpMethod;
    private final Map<String, String> headers;
    private final Map<String, Set<String>> queryParameters;
    private final byte[] body;

    private PlainHttpJob(final PlatformHttpClient platformHttpClient, final String url, final HttpMethod httpMethod,
                         final Map<String, String> headers, final Map<String, Set<String>> queryParameters,
                         final byte[] body) {
        this.platformHttpClient = platformHttpClient;
        this.url = url;
        this.httpMethod = httpMethod;
        this.headers = headers;
        this.queryParameters = queryParameters;
        this.body = body;
    }

    public JobResult<HttpResponse> execute() {
        final CountDownLatch answered = new CountDownLatch(1);
        // A one-element array, because the anonymous listener may only capture effectively final
        // locals. It ends up holding either an HttpResponse or an Error.
        final Object[] answer = new Object[1];
        platformHttpClient.request(url, httpMethod, queryParameters, headers, body, new HttpResponseListener() {
            @Override
            public void onResponse(final HttpResponse httpResponse) {
                // Stored before countDown, so the latch's ordering makes the value visible to the
                // thread leaving await.
                answer[0] = httpResponse;
                answered.countDown();
            }

            @Override
            public void onError(final Error error) {
                answer[0] = error;
                answered.countDown();
            }
        });
        try {
            // There is no timeout: the calling thread waits until the client invokes one of the
            // two listener methods.
            answered.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up can still see it, then fails with an
            // InternalError that names the URL.
            Thread.currentThread().interrupt();
            return JobResult.failureResult(new InternalError(PlainHttpJob.class, "Interrupted while waiting for " + url));
        }
        if (answer[0] instanceof HttpResponse) {
            return JobResult.successResult((HttpResponse) answer[0]);
        }
        // Anything other than an HttpResponse in the slot is taken as the Error passed to onError.
        return JobResult.failureResult((Error) answer[0]);
    }

    public static class Factory {

        private final PlatformHttpClient platformHttpClient;

        public Factory(final PlatformHttpClient platformHttpClient) {
            this.platformHttpClient = platformHttpClient;
        }

        public PlainHttpJob create(final String url, final HttpMethod httpMethod, final Map<String, String> headers,
                                   final Map<String, Set<String>> queryParameters, final byte[] body) {
            // Headers, query map and body are kept by reference, so changes the caller makes
            // before execute reach the request.
            return new PlainHttpJob(platformHttpClient, url, httpMethod, headers, queryParameters, body);
        }
    }
}
