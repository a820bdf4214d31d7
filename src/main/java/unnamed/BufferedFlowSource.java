/*
 * Flow that can be rebuffered, with a static helper that emulates default arguments for buffer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface BufferedFlowSource extends Flow {
    static Flow bufferDefault(BufferedFlowSource source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

        // Each set bit of mask replaces one argument: 1 the context with EmptyCoroutineContext, 2
        // the capacity with -3, 4 the overflow policy with SUSPEND. E.g. mask 5 keeps only the
        // given capacity.
        if ((mask & 1) != 0) {
            context = emptyContext;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return source.buffer(context, capacity, onBufferOverflow);
    }

    Flow buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
