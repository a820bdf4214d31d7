package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Sends a request object to a broker endpoint and answers the response as the given type.
 * Requests go to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class TypedBrokerHttpJob2 {

    public <R> JobResult<R> execute(final HttpMethod httpMethod, final String endpoint, final Object request,
                                    final Class<R> responseType) {
        return new UnreachableServerJob<R>().execute();
    }
}
