/*
 * Declares a receive-side channel contract: cancelling, suspending or continuation-based
 * receiving, select clauses for receive and receiveCatching, iteration and a non-suspending poll.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import java.util.concurrent.CancellationException

public interface ReceiveChannelLike2 {
    public fun cancel(cause: CancellationException?)
    public suspend fun receive(): Any?
    public fun receiveCatching(completion: ContinuationImpl): Any?
    public fun getOnReceive(): ReceiveClause
    public operator fun iterator(): ReceiveIterator
    public fun getOnReceiveCatching(): ReceiveClause
    public fun poll(): Any?
}
