/*
 * Wraps an upstream flow and forwards its values by collecting it through a collector wrapper
 * chosen by `kind`.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final byte kind;
    public final kotlinx.coroutines.flow.l0 source;

    public MappedFlow(kotlinx.coroutines.flow.l0 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation3) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        kotlinx.coroutines.flow.l0 upstream = this.source;
        switch (b) {
            case 0: {
                Object result = upstream.collect(new androidx.paging.g(flowCollector), continuation3);
                // If the upstream collection suspended, the suspension marker is returned so the
                // caller suspends too. Otherwise collection finished and Unit is returned.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return result;
            }
            // Every kind other than 0 uses the second collector wrapper.
            default: {
                Object result = upstream.collect(new coil.compose.d(flowCollector), continuation3);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return result;
            }
        }
    }
}
