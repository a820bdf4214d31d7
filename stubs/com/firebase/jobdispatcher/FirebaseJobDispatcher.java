// Stand-in for Firebase JobDispatcher: com.firebase.jobdispatcher.FirebaseJobDispatcher. There is no
// Google Play driver to run jobs: a scheduled job is kept by its tag (replacing one of the same tag)
// until it is cancelled, and is never run.
package com.firebase.jobdispatcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseJobDispatcher {
    /** The jobs scheduled in this process, by tag. */
    static final Map<String, Job> scheduled = new ConcurrentHashMap<>();

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        scheduled.put(job.tag, job);
    }

    public int cancel(String tag) {
        scheduled.remove(tag);
        return 0;
    }
}
