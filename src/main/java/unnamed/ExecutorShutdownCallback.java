/*
 * Wraps another callback so that each outcome, failure or success, goes to the delegate and the
 * thread pool is then shut down. The pool stops accepting new tasks whether the delegate returns
 * normally or throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends BaseAnimationState {
    public final BaseAnimationState delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(BaseAnimationState delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(throwable);
        }
        finally {
            // Runs in finally, so the pool is shut down even when the delegate throws; the
            // delegate's exception still reaches the caller.
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(EmojiCompatState state) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onSuccess(state);
        }
        finally {
            executor.shutdown();
        }
    }
}
