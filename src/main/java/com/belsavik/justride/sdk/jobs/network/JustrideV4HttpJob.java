package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.util.Map;
import java.util.Set;

/**
 * Sends a request to the SDK's v4 API with the caller's bearer token: method, path under the
 * brand, query parameters, a JSON body (or none) and an optional API version. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class JustrideV4HttpJob {

    public JobResult<HttpResponse> makeRequest(
            final HttpMethod httpMethod,
            final String path,
            final Map<String, Set<String>> queryParameters,
            final String body,
            final String token,
            final String version) {
        return new UnreachableServerJob<HttpResponse>().execute();
    }
}
