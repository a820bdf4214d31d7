package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import kotlinx.coroutines.CompletionHandlerException;

/**
 * Coroutine whose context is the caller's context with this object added in; completion results go
 * to onCompleted or onCompletedExceptionally.
 */
public abstract class AbstractCoroutineScope extends kotlinx.coroutines.c implements Continuation, LayoutStateHolder {
    public final CoroutineContext scopeContext;

    public AbstractCoroutineScope(CoroutineContext coroutineContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            T((Job) coroutineContext.get(JobKeys.Key));
        }

        // Adding this object replaces any element with the same key, so code running in
        // scopeContext sees this object as its own.
        this.scopeContext = coroutineContext.plus(this);
    }

    @Override
    public final String C() {
        return this.getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void S(CompletionHandlerException exception) {
        ArrayUtils.handleCoroutineException(this.scopeContext, exception);
    }

    @Override
    public String b0() {
        return super.b0();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.scopeContext;
    }

    @Override
    public final void i0(Object obj) {
        if (obj instanceof CompletionState) {
            final CompletionState completionState = (CompletionState) obj;
            // A handled flag of 1 means the failure was already handled; it is read with a
            // volatile read.
            this.onCompletedExceptionally(VolatileIntAccessor.INSTANCE.getIntVolatile(completionState, CompletionState.handledField) == 1, completionState.cause);
        } else {
            this.onCompleted(obj);
        }
    }

    public void onCompletedExceptionally(final boolean handled, final Throwable cause) {
    }

    public void onCompleted(final Object value) {
    }

    @Override
    public final CoroutineContext getLayoutState() {
        return this.scopeContext;
    }

    @Override
    public final void resumeWith(final Object o) {
        final Throwable exception = Result.exceptionOrNull_impl(o);
        // A failed Result is wrapped as unhandled; a successful value is passed as it is. A
        // suspended state ends the call without calling r.
        final Object state = this.a0(exception != null ? new CompletionState(false, exception) : o);
        if (state == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return;
        }
        this.r(state);
    }
}
