/*
 * Callbacks for an incoming intent, a started job, and cancelling a job by id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
  void onIntent(Intent intent);

  void onStartJob(JobParameters parameters);

  boolean onCancel(int jobId);
}
