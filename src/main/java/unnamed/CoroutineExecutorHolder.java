package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CoroutineExecutorHolder {
    public final CoroutineScopeHandle context;
    public final Executor executor;
    public final androidx.camera.core.impl.utils.executor.b serialExecutor;
    public final ThreadLocal threadLocal;
    public final CaseCallback flushCallback;
    public final CoroutineScopeHandle scope;

    public CoroutineExecutorHolder(CoroutineScopeHandle parent, Executor executor, ContextElement element) {
        // Only the executor is null-checked; parent is used unchecked below.
        executor.getClass();
        this.context = parent;
        this.executor = executor;
        // The main-thread handler is created but not kept
        new Handler(Looper.getMainLooper());
        // The serial executor runs on the same executor passed in.
        this.serialExecutor = new androidx.camera.core.impl.utils.executor.b(executor);
        this.threadLocal = new ThreadLocal<>();
        this.flushCallback = new CaseCallback(this, (byte) 2);
        ContextElement callbackElement = CommonFunctions.asContextElement(this.flushCallback);
        // The scope keeps the parent's context, adds a new element from JobFactory and carries the
        // flush callback as a context element.
        this.scope = ScopeFactory.create(parent.coroutineContext.plus(JobFactory.create()).plus(callbackElement));
    }
}
