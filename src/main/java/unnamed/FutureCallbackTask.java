package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future completed from another one: inputFuture is the future being waited on; once it is
 * done, function turns its result into the next future, whose result or failure goes to
 * completer, which completes this future (CameraX's ChainingListenableFuture).
 */
public class FutureCallbackTask extends ChainedFuture implements Runnable {
    public ValueFunction function;
    public ListenableFuture inputFuture;

    public FutureCallbackTask(ValueFunction function, ListenableFuture inputFuture) {
        this.function = function;
        this.inputFuture = inputFuture;
    }

    /** Runs once inputFuture is done; a cancelled input cancels this, a failed one fails it. */
    @Override
    public final void run() {
        Object input;
        try {
            input = Uninterruptibles.getUninterruptibly(inputFuture);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            completer.setException(e.getCause());
            return;
        }
        ListenableFuture outputFuture;
        try {
            outputFuture = (ListenableFuture) function.apply(input);
        } catch (RuntimeException | Error e) {
            completer.setException(e);
            return;
        }
        outputFuture.addListener(new DispatchRunnable3(outputFuture, this, (byte) 13), MoreExecutors.directExecutor());
    }
}
