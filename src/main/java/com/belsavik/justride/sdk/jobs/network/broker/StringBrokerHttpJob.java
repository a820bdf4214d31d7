/*
 * Each call copies the common headers and adds the wallet ID when authenticated. It builds the URL
 * from the configured host and brand and the endpoint, then sends the UTF-8 body through a new
 * PlainHttpJob without query parameters. The outcome is sorted three ways: a transport failure is
 * passed on, a non-2xx status becomes an HttpError, and a 2xx body is decoded as UTF-8 text. The
 * wallet ID is looked up before anything is sent, so its failure sends no request.
 */
package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Sends a request with a string body to an endpoint of the configured brand's broker and answers
 * the response body as a string. An authenticated request names the device's wallet (App-Id
 * header), which the broker's tokens are issued to; a status other than 2xx fails as an HttpError
 * with that status and body.
 */
public class StringBrokerHttpJob {

    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final CommonHeadersProvider commonHeadersProvider;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final String hostname;
    private final String brandId;

    public StringBrokerHttpJob(final PlainHttpJob.Factory plainHttpJobFactory, final CommonHeadersProvider commonHeadersProvider,
                               final GetWalletIdUseCase getWalletIdUseCase, final String hostname, final String brandId) {
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.commonHeadersProvider = commonHeadersProvider;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.hostname = hostname;
        this.brandId = brandId;
    }

    public JobResult<String> execute(final HttpMethod httpMethod, final String endpoint, final String requestBody,
                                     final boolean authenticated) {
        // A fresh copy per call, so the App-Id header added below stays with this request.
        final Map<String, String> headers = commonHeadersProvider.provide();
        if (authenticated) {
            // Only authenticated requests touch the wallet ID use case.
            final JobResult<String> walletId = getWalletIdUseCase.execute();
            if (walletId.hasFailed()) {
                return JobResult.failureResult(walletId.getFailure());
            }
            headers.put("App-Id", walletId.getSuccess());
        }
        final String url = new BrokerUrlBuilder().setHostname(hostname)
                .setBrandId(brandId).setPath(endpoint).build();
        // A null body goes out as zero bytes.
        final byte[] body = requestBody == null ? new byte[0] : requestBody.getBytes(StandardCharsets.UTF_8);
        final JobResult<HttpResponse> result = plainHttpJobFactory
                .create(url, httpMethod, headers, Collections.emptyMap(), body).execute();
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        final HttpResponse response = result.getSuccess();
        // Both bounds are inclusive: 200 and 299 succeed, while 199, 301 or 404 fail.
        if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
            // The raw body bytes go into the HttpError, so callers can read the broker's error
            // payload.
            return JobResult.failureResult(new HttpError(response.getStatusCode(), response.getResponseBody()));
        }
        // Always decoded as UTF-8; no response header is consulted here.
        return JobResult.successResult(new String(response.getResponseBody(), StandardCharsets.UTF_8));
    }
}
