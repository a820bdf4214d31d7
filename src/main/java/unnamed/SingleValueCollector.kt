package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Keeps at most one emitted value. resultRef must start as SemaphorePermit.nullState, or the very
 * first emit aborts.
 */
class SingleValueCollector(
    val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A second value resets the result to the marker and stops the flow.
        if (resultRef.element !== SemaphorePermit.nullState) {
            resultRef.element = SemaphorePermit.nullState
            throw AbortFlowException(this)
        }
        resultRef.element = value
    }
}
