/*
 * A Continuation with an empty coroutine context whose resumeWith discards any result or
 * exception, so resuming it has no effect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return this.emptyContext;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
