/*
 * Flow collector that passes each emitted value to a MutableFlow's combine step and suspends when
 * that step does.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitCollector implements FlowCollector {
    public final Sink flow;

    public EmitCollector(final MutableFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object emit(final Object o, final Continuation c) {
        final Object combine = this.flow.combine(c, o);
        // The suspension marker is passed up so the coroutine resumes later; any other result is
        // replaced with Unit.
        if (combine == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return combine;
        }
        return Unit.INSTANCE;
    }
}
