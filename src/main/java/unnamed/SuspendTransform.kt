/*
 * Abstract base with three open operations, each taking a BinaryInvoker and a continuation. By
 * default every one returns the instance itself, and subclasses override them.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class SuspendTransform {
    open fun transform(input: BinaryInvoker, completion: Continuation<*>): Any = this

    @Suppress("UNUSED_PARAMETER")
    open fun filter(input: BinaryInvoker, completion: Continuation<*>): Any = this

    open fun process(df: BinaryInvoker, continuation: ContinuationImpl): Any = this
}
