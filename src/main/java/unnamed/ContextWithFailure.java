/*
 * Wraps a coroutine context together with a Throwable. fold, get, minusKey and plus all forward to
 * the wrapped context, and none of the four reads the failure.
 */
package unnamed;

public final class ContextWithFailure implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable failure;

    public ContextWithFailure(CoroutineContext coroutineContext, Throwable failure) {
        this.context = coroutineContext;
        this.failure = failure;
    }

    @Override // unnamed.CoroutineContext
    public final Object fold(Object initial, BinaryInvoker operation) {
        return this.context.fold(initial, operation);
    }

    @Override // unnamed.CoroutineContext
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        // The result comes straight from the wrapped context, so the returned context no longer
        // carries the failure.
        return this.context.plus(context);
    }
}
