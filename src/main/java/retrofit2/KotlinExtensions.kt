/*
 * Turns HttpCall's callback-based enqueue into coroutine suspension. await and awaitNullable
 * suspend until a callback wrapper around the continuation resumes them, and cancelling the
 * waiting coroutine cancels the call. suspendAndThrow hands the exception to BackgroundDispatcher
 * instead of throwing it in place.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.BackgroundDispatcher
import unnamed.HttpCall
import unnamed.ResumeWithExceptionTask
import unnamed.ResumingCallback
import unnamed.TaggedDelegate

public suspend fun<T> await(t: HttpCall<T>): T {
    return kotlinx.coroutines.suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            // Registered before enqueue, so a coroutine cancelled while the request is in flight
            // also cancels the HttpCall.
            t.cancel()
        }
        t.enqueue(ResumingCallback(cont))
    }
}

public suspend fun<T: Any> awaitNullable(t: HttpCall<T?>): T? {
    return kotlinx.coroutines.suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            t.cancel()
        }
        t.enqueue(TaggedDelegate(cont, 12))
    }
}

// Suspends and dispatches a task that resumes the caller with [e].
public suspend fun suspendAndThrow(e: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        BackgroundDispatcher.instance.dispatch(continuation.context, ResumeWithExceptionTask(continuation, e, 0))
        // Returning this marker tells the coroutine machinery that the function has not finished
        // yet; the dispatched task resumes the caller later.
        COROUTINE_SUSPENDED
    }
}
