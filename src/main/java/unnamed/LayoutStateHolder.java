/*
 * Exposes one coroutine context through getLayoutState.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface LayoutStateHolder {
    CoroutineContext getLayoutState();
}
