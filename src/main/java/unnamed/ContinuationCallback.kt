/*
 * Abstract suspend function whose subclasses run their body against a supplied ContinuationImpl
 * completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class ContinuationCallback : SuspendFunction {

    abstract fun runWithContinuation(completion: ContinuationImpl): Any?
}
