package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * The result of an SDK use case as handed to the app: the response, or the error that stopped it.
 */
public class UseCaseResult<S> {

    private final S response;
    private final Error error;

    public UseCaseResult(final JobResult<S> jobResult) {
        this(jobResult.getSuccess(), jobResult.getFailure());
    }

    public UseCaseResult(final S response, final Error error) {
        this.response = response;
        this.error = error;
    }

    public S getResponse() {
        return response;
    }

    public Error getError() {
        return error;
    }

    public boolean hasFailed() {
        return error != null;
    }
}
