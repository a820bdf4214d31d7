/*
 * Completion handler that passes a finished job's outcome to a waiting continuation; isLocal
 * reports false.
 */
package unnamed;

import kotlin.Result;

public final class ResumeOnCompletion extends CompletionHandlerNode {
    public final AwaitingContinuation continuation;

    public ResumeOnCompletion(AwaitingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isLocal() {
        return false;
    }

    // Resumes the continuation with the job's final state or its failure
    @Override
    public final void onCancellation(Throwable cause) {
        final Object state = this.getJob().getState();
        // The outcome comes from the job's state, not the cause argument, and a state that is not
        // failed goes through CoroutineIntrinsics.unboxState first.
        if (state instanceof FailedState) {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(((FailedState)state).cause));
        } else {
            this.continuation.resumeWith(CoroutineIntrinsics.unboxState(state));
        }
    }
}
