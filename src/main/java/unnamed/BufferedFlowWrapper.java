/*
 * Gives read-only access to a MutableStateFlow: value, replay cache and collect are forwarded to
 * the upstream flow, and buffer either keeps this wrapper or wraps it in a channel-backed
 * operator.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedFlowWrapper implements ValueProvider3, Flow, BufferedFlowSource {
    public final kotlinx.coroutines.flow.MutableStateFlow upstream;
    private final Job job;

    public BufferedFlowWrapper(final kotlinx.coroutines.flow.MutableStateFlow upstream, final Job job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final Flow buffer(final CoroutineContext coroutineContext, final int n, final BufferOverflow bufferOverflow) {
        // Only capacities 0, 1 and -2 paired with DROP_OLDEST return this object unchanged;
        // capacity 64 with DROP_OLDEST, or capacity 1 with SUSPEND, builds a
        // ChannelFlowOperatorImpl carrying the given context, capacity and overflow.
        if ((n >= 0 && n < 2) || n == -2) {
            if (bufferOverflow == BufferOverflow.DROP_OLDEST) {
                return this;
            }
        }
        return new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(this, coroutineContext, n, bufferOverflow);
    }

    @Override
    public final List getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation3) {
        return this.upstream.collect(flowCollector, continuation3);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
