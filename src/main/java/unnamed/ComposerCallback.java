/*
 * Declares a callback that dispatches an intent with a coroutine Continuation for completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ComposerCallback extends FunctionMarker {
    Object dispatch(Continuation completion, Object coroutineIntent);
}
