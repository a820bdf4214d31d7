package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Sends a request with a string body to a broker endpoint and answers the response body as a
 * string. Requests go to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class StringBrokerHttpJob {

    public JobResult<String> execute(final HttpMethod httpMethod, final String endpoint, final String requestBody,
                                     final boolean authenticated) {
        return new UnreachableServerJob<String>().execute();
    }
}
