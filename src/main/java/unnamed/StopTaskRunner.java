package unnamed;

import java.util.ArrayList;

public final class StopTaskRunner extends LifecycleHook {
   public ArrayList pendingTasks;

   public StopTaskRunner(ActivityHost host) {
      super(host);
   }

   // Swaps out the queued tasks and runs them outside the lock
   @Override
   public final void onStop() {
      ArrayList tasks;
      synchronized(this) {
         tasks = this.pendingTasks;
         this.pendingTasks = new ArrayList<>();
      }

      // Tasks queued while these run go into the fresh list and wait for the next onStop.
      if (tasks != null) {
         for (Runnable runnable : (ArrayList<Runnable>) tasks) {
            runnable.run();
         }
      }

   }
}
