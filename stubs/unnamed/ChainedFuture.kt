// Stand-in for CameraX's FutureChain (androidx.camera.core.impl.utils.futures), under the name the
// re-homed camera code uses: a future whose result is set through the completer attached to it
// when it is made, or a chain over a future that already exists.
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

open class ChainedFuture : ListenableFuture<Any?> {
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null

    private val delegate: ListenableFuture<Any?>

    constructor() {
        delegate = CallbackToFutureAdapter.getFuture { completer ->
            check(this.completer == null) { "The result can only set once!" }
            this.completer = completer
            "FutureChain[$this]"
        }
    }

    /** A chain over the given future: it completes as that future does. */
    constructor(delegate: ListenableFuture<Any?>) {
        this.delegate = delegate
    }

    override fun addListener(listener: Runnable, executor: Executor) = delegate.addListener(listener, executor)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = delegate.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = delegate.isCancelled

    override fun isDone(): Boolean = delegate.isDone

    override fun get(): Any? = delegate.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = delegate.get(timeout, unit)

    companion object {
        /** The future as a chain: itself when it is one already, else a chain over it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun from(future: ListenableFuture<*>): ChainedFuture =
            future as? ChainedFuture ?: ChainedFuture(future as ListenableFuture<Any?>)
    }
}
