package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.error.network.HttpClientError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * A request to the SDK's server that no built job makes yet (its endpoint and body are not known
 * from the recovered code): it answers the HTTP client's connection failure at once, so callers
 * take their offline path. The jobs that make real requests go through the HTTP jobs instead.
 */
public class UnreachableServerJob<R> implements Job<R> {

    @Override
    public JobResult<R> execute() {
        return JobResult.failureResult(new HttpClientError(HttpClientError.CODE_UNEXPECTED_ERROR,
                "The SDK's server is not available in this build."));
    }
}
