/*
 * Serves as both a job and the continuation of a coroutine body: resumeWith passes the body's
 * result into the job's completion steps, and onCompletionInternal later routes the final state to
 * one of two empty hooks for subclasses. getContext and getLayoutState both return the caller's
 * context with this job added, so code running in it sees this object as its Job. Exceptions
 * thrown by completion handlers go to the coroutine exception handler found in that same context.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletedExceptionally;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import kotlinx.coroutines.CompletionHandlerException;

public abstract class AbstractCoroutineScope extends kotlinx.coroutines.JobSupport implements Continuation, LayoutStateHolder {
    public final CoroutineContext scopeContext;

    /**
     * initParentJob runs before scopeContext is set and takes the Job already in the incoming
     * context as parent; with initParentJob false no parent link is made. Adding this object to
     * the context replaces any Job element already there.
     */
    public AbstractCoroutineScope(CoroutineContext coroutineContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            initParentJob(coroutineContext.get(Job.Key));
        }

        this.scopeContext = coroutineContext.plus(this);
    }

    @Override
    public final String cancellationExceptionMessage() {
        return this.getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.scopeContext, exception);
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.scopeContext;
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        // An exceptional final state calls onCompletedExceptionally with its handled flag and
        // cause; any other state is taken as the plain result value.
        if (obj instanceof CompletedExceptionally) {
            final CompletedExceptionally completionState = (CompletedExceptionally) obj;
            this.onCompletedExceptionally(completionState.getHandled(), completionState.cause);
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
        final Throwable exception = o instanceof Result.Failure ? ((Result.Failure) o).exception : null;
        // A failed Result is wrapped as unhandled; a successful value is passed as it is. A
        // suspended state ends the call without calling afterCompletion.
        final Object state = this.makeCompletingOnce$kotlinx_coroutines_core(exception != null ? new CompletedExceptionally(exception, false) : o);
        if (state == kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        this.afterCompletion(state);
    }
}
