package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.error.network.HttpClientError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * Stand-in for a request to the SDK's server, which this build has none of: every request
 * answers the HTTP client's connection failure, so callers take their offline path.
 */
public class UnreachableServerJob<R> implements Job<R> {

    @Override
    public JobResult<R> execute() {
        return JobResult.failureResult(new HttpClientError(HttpClientError.CODE_UNEXPECTED_ERROR,
                "The SDK's server is not available in this build."));
    }
}
