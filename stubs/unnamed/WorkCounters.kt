// Stand-in for the pending-work counter of Compose's test idling (WorkCounter) and the callback
// run once no work is pending (OnIdleCallback).
package unnamed

import androidx.compose.runtime.internal.AtomicInt

/** Counts the work that is still pending. */
class WorkCounter {
    @JvmField
    val pendingCount: AtomicInt = AtomicInt(0)
}

fun interface OnIdleCallback {
    fun invoke()
}
