/*
 * A coroutine that is also a channel: the job lifecycle comes from AbstractCoroutineScope, and
 * every channel operation is forwarded to the wrapped channel. Cancelling goes through
 * cancelInternal, which cancels the channel and the coroutine together. Closing only closes the
 * channel and leaves the job running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.selects.SelectClause1

/**
 * The channel is shared by delegation. Sends, receives and iteration all act on the same instance
 * that cancelInternal cancels.
 */
abstract class AbstractChannelCoroutine(
    context: CoroutineContext,
    @JvmField val channel: Channel<Any?>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutineScope(context, initParentJob, active), ReceiveChannelLike, Channel<Any?> by channel {

    /**
     * The handler is registered on the channel itself, so it also fires when cancelInternal
     * cancels the channel.
     */
    final override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }

    final override fun cancel(e: CancellationException?) {
        // A second cancel on an already cancelled job returns here, so the channel and the
        // coroutine are not cancelled twice.
        if (isCancelled) return
        // A null cause is replaced by a JobCancellationException that carries the default message,
        // has no underlying cause and refers to this job.
        cancelInternal(e ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    final override suspend fun receive(): Any? {
        return channel.receive()
    }

    final override suspend fun receiveCatching(): ChannelResult<Any?> {
        return channel.receiveCatching()
    }

    override fun trySend(element: Any?): ChannelResult<Unit> {
        return channel.trySend(element)
    }

    final override val onReceive: SelectClause1<Any?>
        get() = channel.onReceive

    final override fun iterator(): ChannelIterator<Any?> {
        return channel.iterator()
    }

    final override val onReceiveCatching: SelectClause1<ChannelResult<Any?>>
        get() = channel.onReceiveCatching

    final override fun tryReceive(): ChannelResult<Any?> {
        return channel.tryReceive()
    }

    override suspend fun send(element: Any?) {
        channel.send(element)
    }

    override fun close(cause: Throwable?): Boolean {
        return channel.close(cause)
    }

    /**
     * The channel is cancelled with the same converted exception before the coroutine itself is
     * cancelled; close only closes it.
     */
    final override fun cancelInternal(e: Throwable) {
        val exception = e.toCancellationException()
        channel.cancel(exception)
        cancelCoroutine(exception)
    }

    /**
     * Offers the value to the channel without suspending; the result tells whether it was taken.
     */
    fun offerValue(value: Any?): Any? = channel.trySend(value)
}
