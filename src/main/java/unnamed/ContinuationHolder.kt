package unnamed

import kotlinx.coroutines.CancellableContinuation

/** The continuation a caller suspends on until an event resumes it. */
class ContinuationHolder {
    @JvmField
    var continuation: CancellableContinuation<Unit>? = null
}
