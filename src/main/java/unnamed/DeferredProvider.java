/*
 * Provider whose delegate is filled in after construction. setProviderOnce accepts a delegate only
 * while none is set, and get forwards each call to that delegate.
 */
package unnamed;

public final class DeferredProvider implements dagger.internal.Provider {
   public dagger.internal.Provider delegate;

   public static void setProviderOnce(DeferredProvider provider, dagger.internal.Provider delegate) {
      if (provider.delegate == null) {
         provider.delegate = delegate;
         return;
      }

      // A second assignment goes to Failures.fail and never replaces the delegate already set.
      Failures.fail();
   }

   @Override
   public Object get() {
      dagger.internal.Provider current = this.delegate;
      if (current != null) {
         return current.get();
      }

      // Calling get before a delegate is set goes to Failures.fail; null is returned only if that
      // call returns normally.
      Failures.fail();
      return null;
   }
}
