/*
 * Routes window layout information for activities to registered consumers. Each listener
 * registration is stored as a holder of activity, executor and consumer, in a copy-on-write list
 * guarded by a single static lock. The first listener for an activity attaches that activity to
 * the window registry, using the window token if there is one and otherwise waiting for the decor
 * view to attach. Later listeners for the same activity get the last known layout replayed on
 * their executor. Removing a consumer detaches an activity only when no listener for it remains.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

public final class WindowActivityTracker implements WindowTracker {
   /**
    * Static, so every tracker instance shares one lock for both adding and removing listeners.
    */
   public static final ReentrantLock stateLock = new ReentrantLock();
   public static volatile WindowActivityTracker instance;
   public final CopyOnWriteArrayList<WindowListenerHolder> listeners;
   public final WindowRegistry windowRegistry;

   public WindowActivityTracker(DefaultWindowRegistry registry) {
      this.windowRegistry = registry;
      this.listeners = new CopyOnWriteArrayList<>();
      if (registry != null) {
         // With no registry nothing is registered, and addListener answers every call with an
         // empty layout.
         registry.addCallback(new ContentPayload(this));
      }
   }

   @Override
   public final void addListener(Context context, Executor executor, Consumer consumer) {
      // A non-Activity context gets an empty layout at once and is never stored, so removeListener
      // has nothing to remove for it.
      Activity activity = context instanceof Activity ? (Activity) context : null;
      if (activity == null) {
         consumer.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
         return;
      }
      ReentrantLock lock = stateLock;
      lock.lock();
      try {
         WindowRegistry registry = this.windowRegistry;
         if (registry == null) {
            // The consumer is called directly here, on the caller's thread and under the lock,
            // rather than through the executor.
            consumer.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
            return;
         }
         CopyOnWriteArrayList<WindowListenerHolder> listeners = this.listeners;
         boolean alreadyRegistered = false;
         for (WindowListenerHolder holder : listeners) {
            if (holder.activity.equals(activity)) {
               alreadyRegistered = true;
               break;
            }
         }
         WindowListenerHolder newHolder = new WindowListenerHolder(activity, executor, consumer);
         // The holder is appended whether or not the activity was known, so one activity can have
         // several consumers.
         listeners.add(newHolder);
         if (alreadyRegistered) {
            // The activity is already tracked: replay its last known layout to the new listener
            WindowListenerHolder existing = null;
            // The new holder is at the end of the list, so this search finds an earlier holder for
            // the activity whenever alreadyRegistered is true.
            for (WindowListenerHolder holder : listeners) {
               if (activity.equals(holder.activity)) {
                  existing = holder;
                  break;
               }
            }
            WindowLayoutInfo lastInfo = existing != null ? existing.lastInfo : null;
            // If the activity has not reported a layout yet, nothing is replayed; the new listener
            // waits for the next update.
            if (lastInfo != null) {
               newHolder.lastInfo = lastInfo;
               newHolder.executor.execute(new ContextTask(newHolder, lastInfo, (byte) 28));
            }
         } else {
            // Only the first listener for an activity attaches it to the registry, so the registry
            // sees each tracked activity once.
            DefaultWindowRegistry defaultRegistry = (DefaultWindowRegistry) registry;
            IBinder token = null;
            Window window = activity.getWindow();
            if (window != null) {
               WindowManager.LayoutParams attributes = window.getAttributes();
               if (attributes != null) {
                  token = attributes.token;
               }
            }
            if (token != null) {
               defaultRegistry.attach(token, activity);
            } else {
               // No window token yet: attach once the decor view is attached
               DecorViewAttachListener attachListener = new DecorViewAttachListener(defaultRegistry, activity);
               activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachListener);
            }
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void removeListener(Consumer consumer) {
      stateLock.lock();
      try {
         if (this.windowRegistry != null) {
            ArrayList<WindowListenerHolder> removed = new ArrayList<>();
            for (WindowListenerHolder holder : this.listeners) {
               // Consumers are matched by identity, so an equal but distinct consumer object is
               // not removed.
               if (holder.consumer == consumer) {
                  removed.add(holder);
               }
            }
            this.listeners.removeAll(removed);
            removedLoop:
            for (WindowListenerHolder holder : removed) {
               Activity activity = holder.activity;
               for (WindowListenerHolder remaining : this.listeners) {
                  if (remaining.activity.equals(activity)) {
                     // Another listener still uses this activity, so it stays attached; only
                     // activities left without listeners are detached.
                     continue removedLoop;
                  }
               }
               WindowRegistry registry = this.windowRegistry;
               if (registry != null) {
                  ((DefaultWindowRegistry) registry).detach(activity);
               }
            }
         }
      } finally {
         stateLock.unlock();
      }
   }
}
