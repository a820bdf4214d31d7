// Stand-in for Firebase JobDispatcher: com.firebase.jobdispatcher.JobParameters (the job a service
// runs: its tag).
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
