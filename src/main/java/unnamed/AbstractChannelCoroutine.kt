@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.c
import kotlinx.coroutines.channels.a

/**
 * Every receive, send and close call is handed to the wrapped channel; this class adds only the
 * cancellation path that ties the channel to the coroutine.
 */
abstract class AbstractChannelCoroutine(
    context: ScopeContext,
    @JvmField val channel: a,
    active: Boolean,
    initParentJob: Boolean
) : AbstractCoroutineScope(context, active, initParentJob), ReceiveChannelLike {

    final override fun registerHandler(handler: UnaryAction) {
        channel.c(handler)
    }

    final override fun cancel(e: CancellationException?) {
        // Once cancelled, repeat calls do nothing. A null cause becomes a JobCancellationException
        // naming this coroutine as its job.
        if (isCancelled) return
        cancelInternal(e ?: JobCancellationException(cancellationMessage(), null, this))
    }

    final override fun pollValue(frame: SuspendFrame): Any? {
        return channel.d(frame)
    }

    final override fun receiveSuspend(continuation: ContinuationImpl): Any? {
        return a.G(channel, continuation)
    }

    override fun offerValue(value: Any?): Any? {
        return channel.h(value)
    }

    final override fun selectOnReceive(): SelectClauseRef {
        return channel.i()
    }

    final override fun iterator(): ChannelItemIterator {
        return ChannelIteratorImpl(channel)
    }

    final override fun selectOnClosed(): SelectClauseRef {
        return channel.k()
    }

    final override fun pollValueOrClosed(): Any? {
        return channel.m()
    }

    override fun sendSelect(frame: SuspendFrame, value: Any?): Any? {
        return channel.o(frame, value)
    }

    override fun closeChannel(e: Throwable?): Boolean {
        return channel.b(false, e)
    }

    /**
     * The channel gets the same converted exception before the coroutine itself is cancelled. The
     * true flag is what separates this from closeChannel, which passes false.
     */
    final override fun cancelInternal(e: Throwable) {
        val exception = c.q0(this, e)
        channel.b(true, exception)
        cancelCoroutine(exception)
    }

}
