/*
 * Lets a FrameCallbackScheduler act as a FrameEndScheduler whose identity is a function reference
 * to its scheduleFrameEndCallback. equals and hashCode both go through that reference, so two
 * wrappers around the same scheduler compare equal even though each call builds a new reference
 * object.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionDelegateWrapper(@JvmField val scheduler: FrameCallbackScheduler) : FrameEndScheduler, DelegatingFunction {
    override fun equals(other: Any?): Boolean {
        if (other is FrameEndScheduler && other is DelegatingFunction) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): FunctionRef {
        return FunctionReferenceImpl(
            1, scheduler, FrameCallbackScheduler::class.java, "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
