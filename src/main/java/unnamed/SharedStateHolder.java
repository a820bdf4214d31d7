/*
 * Config-built state holder whose shared instance is made by SharedStateInitializer.factory on
 * first access to the lazy and reused afterwards.
 */
package unnamed;

import kotlin.Lazy;

public final class SharedStateHolder extends BaseStateHolder {

   public static final Lazy instance;


   static {
      instance = kotlin.LazyKt.lazy(SharedStateInitializer.factory);
   }

   public SharedStateHolder(StateHolderConfig config) {
      super(config);
   }

}
