/*
 * Coroutine scope that also serves as a Deferred: await, getCompleted and getOnAwait each forward
 * to the matching internal method of the base class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectClause1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class DeferredWrapper extends AbstractCoroutineScope implements Deferred2 {
    public DeferredWrapper(CoroutineContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }

    @Override
    public final Object await(Continuation continuation) {
        // The result may be the suspension marker, which is passed back unchanged so that the
        // caller suspends.
        Object result = awaitInternal(continuation);
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public final SelectClause1 getOnAwait() {
        return getOnAwaitInternal();
    }
}
