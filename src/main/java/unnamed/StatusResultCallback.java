/*
 * Forwards a Google Play services Status to one of two targets, chosen by constructor. Kind 0
 * stores the status in a di0 result holder through setResult. Kind 1 passes the status,
 * Boolean.TRUE and a TaskCompletionSource to lc6.x.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends r15 {
  public final byte kind;
  public final Object target;

  public StatusResultCallback(di0 resultHolder) {
    super();
    kind = 0;
    target = resultHolder;
  }

  @Override
  public final void onResult(Status status) {
    switch (kind) {
      case 0:
        ((di0) target).setResult(status);
        return;
      default:
        lc6.x(status, Boolean.TRUE, (TaskCompletionSource) target);
        return;
    }
  }

  /**
   * Only the TaskCompletionSource is kept as target; the default branch casts it back.
   */
  public StatusResultCallback(qoc owner, TaskCompletionSource taskCompletionSource) {
    super();
    this.kind = 1;
    this.target = taskCompletionSource;
  }
}
