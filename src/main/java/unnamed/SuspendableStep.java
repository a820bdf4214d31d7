/*
 * Describes a step that can be awaited and reset, and that exposes a duration, a state stream and
 * a Sink scope. The default method gathers that state stream into a collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public interface SuspendableStep extends LayoutStateHolder {
    default Object collectState(final StateCollector collector, final Continuation continuation) {
        // If collecting suspends, the suspension marker is returned so that the caller suspends
        // too; otherwise the result is Unit, whatever collect returned.
        Object result = getState().collect(continuation, collector);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    Object await(final Continuation continuation);

    long getDuration();

    ReceiveChannelLike2 getState();

    Sink getScope();

    void reset();
}
