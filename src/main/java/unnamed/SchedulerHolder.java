/*
 * Creates an RxJava scheduler bound to the Android main looper once, during class initialization,
 * and exposes it through a static getter.
 */
package unnamed;

public abstract class SchedulerHolder {
   public static final io.reactivex.Scheduler scheduler;

   static {
      io.reactivex.Scheduler mainScheduler;

      try {
         mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.getMainLooper());
         if (mainScheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable error) {
         // Rethrowing from the static block makes class initialization fail, so the first use of
         // this class throws instead of leaving the field unset.
         throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
      }

      scheduler = mainScheduler;
   }

   public static io.reactivex.Scheduler getScheduler() {
      io.reactivex.Scheduler current = scheduler;
      // The static block either assigns a non-null scheduler or throws, so this null branch is
      // only a guard that reports and returns null.
      if (current != null) {
         return current;
      } else {
         Logger4.reportNull("scheduler == null");
         return null;
      }
   }
}
