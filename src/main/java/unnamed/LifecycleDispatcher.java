/*
 * Forwards lifecycle events to its own LifecycleRegistry through the main-thread Handler. Each new
 * event first runs any earlier pending runnable inline, then posts its own runnable at the front
 * of the main queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleDispatcher {
  public LifecycleDispatchRunnable pendingRunnable;
  public final LifecycleRegistry registry;
  public final Handler handler;

  public LifecycleDispatcher(LifecycleOwner provider) {
    registry = new LifecycleRegistry(provider);
    handler = new Handler(Looper.getMainLooper());
  }

  public final void handleLifecycleEvent(Lifecycle.Event event) {
    if (pendingRunnable != null) {
      pendingRunnable.run();
    }
    pendingRunnable = new LifecycleDispatchRunnable(registry, event);
    handler.postAtFrontOfQueue(pendingRunnable);
  }
}
