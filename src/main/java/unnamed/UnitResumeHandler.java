/*
 * Completion handler that, whatever throwable it gets, calls resumeTarget.resumeOn with the stored
 * continuation and Unit; handlesCancelling returns false.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResumeHandler extends JobCompletionHandler {
    public final ContextualPresenter resumeTarget;
    public final kotlinx.coroutines.c continuation;

    public UnitResumeHandler(kotlinx.coroutines.c continuation, ContextualPresenter resumeTarget) {
        this.continuation = continuation;
        this.resumeTarget = resumeTarget;
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable th) {
        this.resumeTarget.resumeOn(this.continuation, Unit.INSTANCE);
    }
}
