package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A waiting caller over its continuation: complete resumes it, failWith resumes it with the error. */
class PendingContinuationImpl(private val continuation: Continuation<Unit>) : PendingContinuation {
    override fun resumeWith(value: Unit) {
        complete(value)
    }

    fun complete(value: Unit) {
        continuation.resume(value)
    }

    fun failWith(reason: Throwable) {
        continuation.resumeWithException(reason)
    }
}
