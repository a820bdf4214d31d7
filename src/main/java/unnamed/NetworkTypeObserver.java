/*
 * Holds one shared network-type value and tells registered listeners when it changes. The first
 * getInstance call creates the single instance under the class lock, and its constructor queues a
 * task on the shared executor. setState prunes holders whose referent has been collected and
 * updates the value under lock. After the lock is released, it hands each listener a dispatch on
 * that listener's own executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkTypeObserver {
  public final Executor executor = ExecutorProvider.getExecutor();
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  public final Object lock = new Object();
  public static NetworkTypeObserver instance;
  public int state = 0;
  /**
   * Set by the first setState, so that call notifies listeners even when the value equals the
   * initial 0.
   */
  public boolean initialized;

  public NetworkTypeObserver(Context context) {
    this.executor.execute(new NetworkTypeTask(this, context, (byte)15));
  }

  public static NetworkTypeObserver getInstance(Context context) {
    synchronized(NetworkTypeObserver.class) {
      NetworkTypeObserver localListenerRegistry = instance;
      if (localListenerRegistry == null) {
        localListenerRegistry = new NetworkTypeObserver(context);
        instance = localListenerRegistry;
      }

      return localListenerRegistry;
    }
  }

  public final int getState() {
    synchronized(lock) {
      return state;
    }
  }

  public final void setState(int state) {
    // Drop listeners whose referent has been collected.
    for (Object item : listeners) {
      NetworkTypeListenerHolder listener = (NetworkTypeListenerHolder) item;
      if (listener.ref.get() == null) {
        listeners.remove(listener);
      }
    }

    Iterator iterator;
    synchronized (lock) {
      if (initialized && this.state == state) {
        return;
      }
      this.initialized = true;
      this.state = state;
      // Taken inside the lock, this copy-on-write snapshot fixes which listeners hear about this
      // value.
      iterator = listeners.iterator();
    }

    while (iterator.hasNext()) {
      NetworkTypeListenerHolder listener = (NetworkTypeListenerHolder) iterator.next();
      listener.executor.execute(new DispatchRunnable2(listener, (byte)4));
    }
  }
}
