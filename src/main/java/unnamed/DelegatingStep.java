/*
 * Wraps another SuspendableStep so it can stand where a ScopedStep is expected, and each
 * overridden method forwards to that delegate unchanged. The root scope given to the constructor
 * is only null-checked and is not kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingStep implements ScopedStep, SuspendableStep {
    public final SuspendableStep delegate;

    public DelegatingStep(io.ktor.client.call.a rootScope, SuspendableStep delegate) {
        // getClass throws NullPointerException when rootScope is null; the value is otherwise
        // discarded.
        rootScope.getClass();
        this.delegate = delegate;
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final Object runStep(CloseFrame request, Continuation c) {
        return this.delegate.runStep(request, c);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final ReceiveChannelLike2 getState() {
        return this.delegate.getState();
    }

    @Override
    public final Object await(Continuation c) {
        return this.delegate.await(c);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Sink getScope() {
        return this.delegate.getScope();
    }
}
