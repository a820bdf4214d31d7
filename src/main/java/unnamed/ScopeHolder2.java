/*
 * Incomplete state that wraps an ActiveCoroutineNode, returns it as its list and always reports
 * itself inactive.
 */
package unnamed;

public final class ScopeHolder2 implements Incomplete {
   public final ActiveCoroutineNode scope;

   @Override
   public final ActiveCoroutineNode getList() {
      return this.scope;
   }

   @Override
   public final boolean isActive() {
      return false;
   }

   public ScopeHolder2(ActiveCoroutineNode scope) {
      super();
      this.scope = scope;
   }
}
