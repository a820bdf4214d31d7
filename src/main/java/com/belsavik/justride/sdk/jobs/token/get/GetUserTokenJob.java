/*
 * Produces a user token by passing a fixed service string and a null partner to a job built by the
 * token job factory, and returns that job's result as is; the nested factory builds each instance
 * around the same shared token job factory.
 */
package com.belsavik.justride.sdk.jobs.token.get;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;

public class GetUserTokenJob implements Job<String> {

    private final GetTokenJob.Factory getTokenJobFactory;

    public GetUserTokenJob(final GetTokenJob.Factory getTokenJobFactory) {
        this.getTokenJobFactory = getTokenJobFactory;
    }

    @Override
    public JobResult<String> execute() {
        return getTokenJobFactory.create("mpg", null).execute();
    }

    public static class Factory {
        private final GetTokenJob.Factory getTokenJobFactory;

        public Factory(final GetTokenJob.Factory getTokenJobFactory) {
            this.getTokenJobFactory = getTokenJobFactory;
        }

        public GetUserTokenJob create(String service) {
            return new GetUserTokenJob(getTokenJobFactory);
        }
    }
}
