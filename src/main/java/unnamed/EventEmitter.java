/*
 * Publishes Interaction events into one shared flow and returns that same flow from
 * getInteractions. Both emit and tryEmit feed whatever collectors are attached at that moment.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventEmitter implements ButtonTheme {
    /**
     * There is no replay and there are 16 buffer slots that drop the oldest event when full. Late
     * collectors miss earlier events, and emitters do not wait for slow collectors.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** The interactions emitted here, as the source's observers read them. */
    @Override
    public final Flow getInteractions() {
        return this.events;
    }

    public final Object emit(Interaction interaction, Continuation continuation) {
        Object result = this.events.emit(interaction, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final boolean tryEmit(Interaction interaction) {
        return this.events.tryEmit(interaction);
    }
}
