/*
 * Binds an image request to a lifecycle: start registers this observer, complete removes it, and a
 * destroy event cancels the job. await passes the lifecycle and continuation to a coil3 utility.
 */
package unnamed

import kotlin.coroutines.Continuation

import androidx.lifecycle.DefaultLifecycleObserver

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LifecycleImageRequestObserver(@JvmField val lifecycle: LifecycleHandle, @JvmField val completable: CoroutineJob) : ImageRequestDelegate, DefaultLifecycleObserver {
    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun await(continuation: Continuation): Any? {
        return coil3.util.a.a(lifecycle, continuation as ContinuationImpl)
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        completable.cancel(null)
    }

    override fun start() {
        lifecycle.addObserver(this)
    }
}
