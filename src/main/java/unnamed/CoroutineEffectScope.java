/*
 * A coroutine whose body is wrapped into a continuation when the object is built. The body starts
 * only when onStart runs, and it is started cancellably.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineEffectScope extends BaseCoroutine {
    public final Continuation continuation;

    public CoroutineEffectScope(CoroutineContext coroutineContext, BinaryInvoker binaryInvoker) {
        super(coroutineContext, true, false);
        // This object is passed as both the receiver and the completion of the wrapped body.
        this.continuation = ArrayUtils.createCoroutine(binaryInvoker, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarter.startCancellable(this.continuation, this);
    }
}
