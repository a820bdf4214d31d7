package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The camera code's future helpers (CameraX's Futures): chaining a future into the next one and
 * shielding a future from its callers' cancellation.
 */
public final class FuturesUtil {
    private FuturesUtil() {
    }

    /**
     * A future that, once input is done, runs function on its result on the executor and
     * completes as the future function returns.
     */
    public static FutureCallbackTask chain(ListenableFuture input, ValueFunction function, Executor executor) {
        FutureCallbackTask output = new FutureCallbackTask(function, input);
        input.addListener(output, executor);
        return output;
    }

    /** The future as its callers see it: cancelling what is returned leaves future running. */
    public static ListenableFuture wrap(ListenableFuture future) {
        if (future.isDone()) {
            return future;
        }
        return Futures.nonCancellationPropagating(future);
    }
}
