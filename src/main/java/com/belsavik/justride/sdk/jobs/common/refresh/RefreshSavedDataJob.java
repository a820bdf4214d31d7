package com.belsavik.justride.sdk.jobs.common.refresh;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.util.List;

/**
 * Refreshes the data the SDK keeps, such as the wallet's tickets, by running each refresh job in
 * turn. A failing job does not stop the ones after it; the first failure is returned.
 */
public class RefreshSavedDataJob implements Job<Void> {

    private final List<Job<?>> refreshJobs;

    public RefreshSavedDataJob(final List<Job<?>> refreshJobs) {
        this.refreshJobs = refreshJobs;
    }

    @Override
    public JobResult<Void> execute() {
        JobResult<Void> result = JobResult.successResult(null);
        for (final Job<?> job : refreshJobs) {
            final JobResult<?> jobResult = job.execute();
            if (jobResult.hasFailed() && !result.hasFailed()) {
                result = JobResult.failureResult(jobResult.getFailure());
            }
        }
        return result;
    }
}
