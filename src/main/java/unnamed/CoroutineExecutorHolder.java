/*
 * Builds a coroutine scope from a parent context, a fresh supervisor job, and a dispatcher that
 * routes work through a callback bound to this holder. The holder also keeps the raw executor, a
 * wrapper around it and a thread-local.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CoroutineExecutorHolder {
    public final kotlinx.coroutines.CoroutineScope context;
    public final Executor executor;
    public final androidx.camera.core.impl.utils.executor.b serialExecutor;
    public final ThreadLocal threadLocal;
    public final CaseCallback flushCallback;
    public final kotlinx.coroutines.CoroutineScope scope;

    public CoroutineExecutorHolder(kotlinx.coroutines.CoroutineScope parent, Executor executor, kotlinx.coroutines.CoroutineDispatcher element) {
        executor.getClass();
        this.context = parent;
        this.executor = executor;
        // The main-thread handler is created but not kept
        new Handler(Looper.getMainLooper());
        // The executor is wrapped once here and kept alongside the raw executor.
        this.serialExecutor = new androidx.camera.core.impl.utils.executor.b(executor);
        this.threadLocal = new ThreadLocal<>();
        this.flushCallback = new CaseCallback(this, (byte) 2);
        kotlinx.coroutines.CoroutineDispatcher callbackElement = kotlinx.coroutines.ExecutorsKt.from(this.flushCallback);
        // The parentless supervisor job replaces the parent's job in the context. Cancelling the
        // parent therefore does not cancel this scope, and one child's failure does not cancel its
        // siblings.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null)).plus(callbackElement));
    }
}
