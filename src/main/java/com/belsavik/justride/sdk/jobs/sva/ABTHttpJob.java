/*
 * Makes authenticated HTTP calls for the account identified by svaId and returns the response body
 * as text. makeHttpETARequest builds the URL from the host, brand id, svaId and path, reads a
 * bearer token from the rider token cache, and adds it to the common headers. It then runs a
 * PlainHttpJob with no query parameters and an empty body. A token failure becomes a generic
 * unexpected SVAError, while an HTTP failure goes through an error mapper that turns known status
 * codes into specific SVAError codes.
 */
package com.belsavik.justride.sdk.jobs.sva;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.sva.SVAError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.jobs.network.NetworkConstants;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.network.sva.ABTUrlBuilder;
import com.belsavik.justride.sdk.state.RiderAuthenticationTokenCache;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public class ABTHttpJob {

    public ABTHttpJob(
            RiderAuthenticationTokenCache riderAuthenticationTokenCache,
            CommonHeadersProvider commonHeadersProvider,
            PlainHttpJob.Factory plainHttpJobFactory,
            String host,
            String brandId) {
        this.riderAuthenticationTokenCache = riderAuthenticationTokenCache;
        this.commonHeadersProvider = commonHeadersProvider;
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.host = host;
        this.brandId = brandId;
    }

    /**
     * Any failure to get the token is reported under the generic CODE_UNEXPECTED_ERROR, with the
     * original error kept as its cause.
     */
    private JobResult<String> notifyError(final Error cause) {
        final SVAError svaError =
                new SVAError(Error.CODE_UNEXPECTED_ERROR, "Unexpected error", cause);
        return new JobResult<>(null, svaError);
    }

    /**
     * The mapper is rebuilt on every HTTP failure. Each mapping ties the error name ETAError, an
     * HTTP status and the sva domain to an SVAError code. For example, a 401 becomes
     * CODE_EXPIRED_TOKEN and a 204 becomes CODE_UNKNOWN_SVA_ID.
     */
    private JobResult<String> notifyHttpError(Error cause) {
        HttpErrorMapper errorMapper =
                new HttpErrorMapper.Builder("sva")
                        .addErrorMapping(
                                "ETAError",
                                204,
                                "sva",
                                SVAError.CODE_UNKNOWN_SVA_ID,
                                "Storage Value Account is not found for the account id")
                        .addErrorMapping(
                                "ETAError", 400, "sva", SVAError.CODE_INVALID_REQUEST, "Invalid request")
                        .addErrorMapping(
                                "ETAError", 401, "sva", SVAError.CODE_EXPIRED_TOKEN, "Invalid token")
                        .addErrorMapping(
                                "ETAError",
                                502,
                                "sva",
                                SVAError.CODE_INTERNAL_SERVER_ERROR,
                                "Internal server error")
                        .build();

        return new JobResult<>(null, errorMapper.mapError(cause));
    }

    JobResult<String> makeHttpETARequest(HttpMethod method, String path, String svaId) {
        final String url =
                new ABTUrlBuilder()
                        .setHostname(host)
                        .setBrandId(brandId)
                        .setSvaId(svaId)
                        .setPath(path)
                        .build();

        // The token is read before any network call, so a token failure returns without touching
        // the network.
        final JobResult<String> authToken = riderAuthenticationTokenCache.getToken();

        if (authToken.hasFailed()) {
            return notifyError(authToken.getFailure());
        }

        final String authorization = "Bearer " + authToken.getSuccess();

        // The header map from provide() is written to, so it must be mutable. The Authorization
        // entry replaces any header of the same name it already holds.
        final Map<String, String> headers = commonHeadersProvider.provide();
        headers.put("Authorization", authorization);

        final JobResult<HttpResponse> responseJobResult =
                plainHttpJobFactory
                        .create(url, method, headers, Collections.emptyMap(),
                                NetworkConstants.EMPTY_REQUEST_BODY)
                        .execute();

        if (responseJobResult.hasFailed()) {
            return notifyHttpError(responseJobResult.getFailure());
        }

        final HttpResponse response = responseJobResult.getSuccess();
        // The body is decoded as UTF-8. A null response body would make this String constructor
        // throw NullPointerException.
        final String body = new String(response.getResponseBody(), StandardCharsets.UTF_8);
        return new JobResult<>(body, null);
    }

    private final RiderAuthenticationTokenCache riderAuthenticationTokenCache;
    private final CommonHeadersProvider commonHeadersProvider;
    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final String host;
    private final String brandId;
}
