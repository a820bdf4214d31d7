package unnamed

import kotlin.coroutines.Continuation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

public class FirstValueCollector(
    public val result: Ref.ObjectRef<Any?>,
) : ElementCollector<Any?> {

    // Stores the first emitted element and aborts the flow.
    override fun emit(element: Any?, continuation: Continuation<Unit>): Any? {
        result.element = element
        throw AbortFlowException(this)
    }
}
