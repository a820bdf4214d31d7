/*
 * Holds a shared instance that pairs a JobKeys provider with a looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
   public static final MainLooperHolder MAIN;
   public final JobKeys handlerProvider;
   public final Looper looper;

   static {
      // Built once when the class loads; `MAIN` pairs a JobKeys made with byte 28 with the main
      // looper.
      MainLooperHolder mainHolder = new MainLooperHolder(new JobKeys((byte) 28), Looper.getMainLooper());
      MAIN = mainHolder;
   }

   public MainLooperHolder(JobKeys handlerProvider, Looper looper) {
      this.handlerProvider = handlerProvider;
      this.looper = looper;
   }

}
