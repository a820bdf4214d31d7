package unnamed;

public abstract class SchedulerHolder {
   public static final AppScheduler scheduler;

   static {
      AppScheduler mainScheduler;

      try {
         mainScheduler = DefaultSchedulers.MAIN;
         // A null main scheduler is turned into an error here, so class initialisation never
         // leaves scheduler null.
         if (mainScheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable error) {
         // Any failure is rethrown, so loading this class fails instead of continuing without a
         // scheduler.
         throw io.reactivex.internal.util.a.d(error);
      }

      scheduler = mainScheduler;
   }

   public static AppScheduler getScheduler() {
      AppScheduler current = scheduler;
      if (current != null) {
         return current;
      } else {
         Logger4.reportNull("scheduler == null");
         return null;
      }
   }
}
