/*
 * Runs one of two static CrashlyticsCore routines, j or f, on the stored core and settings
 * provider, chosen by the kind byte.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable implements Runnable {
   public final byte kind;
   public final CrashlyticsCore core;
   public final SettingsProvider settingsProvider;

   public CrashlyticsRunnable(CrashlyticsCore core, SettingsProvider settingsProvider, byte kind) {
      this.kind = kind;
      this.core = core;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public void run() {
      int kind = this.kind;
      SettingsProvider settingsProvider = this.settingsProvider;
      CrashlyticsCore core = this.core;
      // Only kind 0 reaches j, and every other value, including negative bytes, falls to f; both
      // get the core and provider captured at construction.
      switch (kind) {
         case 0:
            CrashlyticsCore.j(core, settingsProvider);
            return;
         default:
            CrashlyticsCore.f(core, settingsProvider);
            return;
      }
   }
}
