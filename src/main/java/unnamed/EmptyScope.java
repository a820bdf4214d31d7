/*
 * Singleton whose getLayoutState always returns the empty coroutine context, which holds no
 * elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyScope implements LayoutStateHolder {
   public static final EmptyScope instance = new EmptyScope();

   @Override
   public CoroutineContext getLayoutState() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
