/*
 * Provides a process-wide fr3, resolved once on first request and kept in a volatile field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class fr3 {
   public static volatile fr3 instance;
   public static final fr3 emptyInstance;

   static {
      fr3 registry = new fr3();
      Map map = Collections.EMPTY_MAP;
      emptyInstance = registry;
   }

   /**
    * The volatile field is read without a lock, then checked again inside the lock so only one
    * thread resolves it. If br3.a holds a class, its static getEmptyRegistry is invoked
    * reflectively. Any exception or null result falls back to emptyInstance.
    */
   public static fr3 getInstance() {
      fr3 current = instance;
      if (current == null) {
         fr3 result;
         synchronized (fr3.class) {
            result = instance;
            if (result == null) {
               Class registryClass = br3.a;
               result = null;
               if (registryClass != null) {
                  // look up the empty registry of the optional full runtime
                  try {
                     result = (fr3) registryClass.getDeclaredMethod("getEmptyRegistry", (Class[]) null).invoke(null, (Object[]) null);
                  } catch (Exception exception) {
                  }
               }

               if (result == null) {
                  result = emptyInstance;
               }

               instance = result;
            }
         }

         return result;
      }

      return current;
   }

}
