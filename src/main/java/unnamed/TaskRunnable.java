package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

import io.grpc.internal.MessageDeframer;

/**
 * Runs one deferred call picked by type, passing value as a count or position. Types 0 to 3 name
 * specific targets. Any other type is treated as a TaskRequest.
 */
public final class TaskRunnable implements Runnable {
  public final byte type;
  public final Object target;
  public final int value;
  // The task a serial queue runs (type 21).
  public final Runnable task;

  public TaskRunnable(Object target, int value, byte type) {
    this.type = type;
    this.target = target;
    this.value = value;
    this.task = null;
  }

  public TaskRunnable(Object target, Runnable task, byte type) {
    this.type = type;
    this.target = target;
    this.value = 0;
    this.task = task;
  }

  @Override // java.lang.Runnable
  public final void run() {
    byte b = this.type;
    int i = this.value;
    Object obj = this.target;
    switch (b) {
      case 0:
        StreamRequest streamRequest = (StreamRequest) obj;
        // Hands the requested message count to the deframer inside a trace span.
        try {
          TracingContext.enter();
          TraceHandle handle;
          try {
            handle = TracingContext.current;
            handle.getClass();
            MessageDeframer deframer = streamRequest.deframer;
            // Zero or negative counts throw here. The outer catch then routes the failure to
            // deframeFailed.
            com.google.common.base.Preconditions.checkState(i > 0, "numMessages must be > 0");
            // A request that arrives after the deframer has closed is dropped, not queued.
            if (!deframer.isClosed()) {
              deframer.pendingDeliveries += (long) i;
              deframer.deliver();
            }
          } catch (Throwable th) {
            try {
              TracingContext.current.getClass();
            } catch (Throwable suppressed) {
              th.addSuppressed(suppressed);
            }
            throw th;
          }
          handle.getClass();
        } catch (Throwable th) {
          streamRequest.deframeFailed(th);
        }
        return;
      case 1:
        TransitUiUtils2 transitUiUtils2 = (TransitUiUtils2) ((MultiTypeHandler2) obj).target;
        if (transitUiUtils2 != null) {
          transitUiUtils2.onValueChanged(i);
          break;
        }
        break;
      case 2:
        ((ListenerRegistration) obj).call.request(i);
        break;
      case 3:
        // The calendar's months list (its private recyclerView) is the view it inflated under this id.
        ((androidx.recyclerview.widget.RecyclerView) ((MaterialCalendar) obj).requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_months)).smoothScrollToPosition(i);
        break;
      case 21:
        // A serial queue's task: the queue moves on to its next task however this one ends.
        try {
          this.task.run();
        } finally {
          ((SwitchableHolder) obj).runNext();
        }
        break;
      // A target that is not a TaskRequest fails this cast.
      default:
        ((TaskRequest) obj).request(i);
        break;
    }
  }
}
