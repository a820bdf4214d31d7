/*
 * Binder base for a service interface, with a VERSION constant of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStubBase extends Binder implements ServiceInterface {
   public static final int VERSION;

   static {
      VERSION = 0;
   }
}
