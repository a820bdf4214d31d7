package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * A callback posted to a handler. Running or invoking it calls the function at most once; clearing
 * the reference first drops it.
 */
public final class PendingCallback implements Runnable {
    public final AtomicReference<Function0> callback;

    public PendingCallback(Function0 callback) {
        this.callback = new AtomicReference<>(callback);
    }

    public final void invoke() {
        Function0 function = this.callback.getAndSet(null);
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void run() {
        invoke();
    }
}
