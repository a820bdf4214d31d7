/*
 * Service component with a one-shot initialization. initialize runs the onInitialize hook once and
 * sets initialized, a second call fails, and checkInitialized fails until initialization has
 * happened.
 */
package unnamed;

public abstract class InitializableComponent extends ServiceComponent {
   public boolean initialized;

   public InitializableComponent(com.google.android.gms.measurement.internal.e measurementService) {
      super(measurementService);
      service.C++;
   }

   public final void checkInitialized() {
      if (!initialized) {
         StateChecks.fail("Not initialized");
      }
   }

   public final void initialize() {
      if (!initialized) {
         onInitialize();
         service.H++;
         // The flag is set only after onInitialize returns, so a hook that throws leaves the
         // component uninitialized.
         initialized = true;
      } else {
         StateChecks.fail("Can't initialize twice");
      }
   }

   public void onInitialize() {
   }
}
