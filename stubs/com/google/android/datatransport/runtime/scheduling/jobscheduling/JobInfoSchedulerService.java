// Stands in for Google datatransport's JobInfoSchedulerService, the job that uploads queued
// events. Nothing is uploaded here, so a job has no work to keep going.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** The service's schedule attempt number key (minified name). */
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
