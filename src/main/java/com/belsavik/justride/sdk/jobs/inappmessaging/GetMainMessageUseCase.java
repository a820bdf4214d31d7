/*
 * Wraps any job that yields a String, such as the main message fetch, so it can be run through
 * getMainMessage or through the UseCase execute method. Both run the job again on each call, with
 * no caching.
 */
package com.belsavik.justride.sdk.jobs.inappmessaging;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;

/**
 * Gives the brand's main in-app message, as the job that fetches it answers.
 */
public class GetMainMessageUseCase implements UseCase<String> {

    private final Job<String> getMainMessageJob;

    public GetMainMessageUseCase(final Job<String> getMainMessageJob) {
        this.getMainMessageJob = getMainMessageJob;
    }

    public JobResult<String> getMainMessage() {
        return getMainMessageJob.execute();
    }

    @Override
    public JobResult<String> execute() {
        // Goes through getMainMessage, so both entry points give the same result.
        return getMainMessage();
    }
}
