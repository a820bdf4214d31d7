/*
 * Coroutine dispatcher that queues blocks under one lock and drains them from a callback posted
 * both to a Handler and as a Choreographer frame callback. dispatch posts only when no drain is
 * pending, which dispatchScheduled tracks. drainQueue takes blocks one at a time under the lock,
 * runs them outside it, and clears the flag only once it sees the queue empty under the lock.
 */
package unnamed;

import kotlin.Lazy;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
   public final Choreographer choreographer;
   public final Handler handler;
   public final Object lock;
   public final kotlin.collections.ArrayDeque queue;
   public boolean dispatchScheduled;
   public boolean frameScheduled;
   public ArrayList tasks;
   public ArrayList nextTasks;
   public final QueueDrainCallback postCallback;
   public final FrameClockCallback frameCallback;
   public static final Lazy lazyMainHandler = kotlin.LazyKt.lazy(new androidx.compose.ui.platform.c());
   public static final DispatcherCompanion Companion = new DispatcherCompanion((byte)0);

   public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.queue = new kotlin.collections.ArrayDeque();
      ArrayList list = new ArrayList<>();
      this.tasks = list;
      list = new ArrayList<>();
      this.nextTasks = list;
      this.postCallback = new QueueDrainCallback(this);
      this.frameCallback = new FrameClockCallback(this.choreographer, this);
   }

   @Override
   public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
      synchronized (this.lock) {
         this.queue.addLast(block);
         // Only the first dispatch since the last completed drain posts anything; later blocks
         // just join the queue that the pending drain will empty.
         if (!this.dispatchScheduled) {
            this.dispatchScheduled = true;
            this.handler.post(this.postCallback);
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.postCallback);
            }
         }
      }
   }

   public final void drainQueue() {
      boolean hasMore;
      do {
         Runnable block;
         synchronized (this.lock) {
            kotlin.collections.ArrayDeque queue = this.queue;
            block = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
         }

         // Blocks run without holding the lock, so a block can dispatch more work without blocking
         // on it.
         while (block != null) {
            block.run();
            synchronized (this.lock) {
               kotlin.collections.ArrayDeque queue = this.queue;
               block = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
            }
         }

         // A block added after the inner loop saw an empty queue would find dispatchScheduled
         // still true and post nothing, so this re-check loops again rather than strand it.
         synchronized (this.lock) {
            if (this.queue.isEmpty()) {
               hasMore = false;
               this.dispatchScheduled = false;
            } else {
               hasMore = true;
            }
         }
      } while (hasMore);
   }
}
