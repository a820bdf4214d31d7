package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from another one: inputFuture is the future being waited on, and its
 * result or failure goes to completer, which completes this future.
 */
public class FutureCallbackTask implements ListenableFuture {
    public final ListenableFuture outputFuture;
    public CallbackToFutureAdapter.Completer completer;
    public ListenableFuture inputFuture;

    public FutureCallbackTask() {
        this.outputFuture = CallbackToFutureAdapter.getFuture(completer -> {
            this.completer = completer;
            return "FutureCallbackTask";
        });
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.outputFuture.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.outputFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.outputFuture.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.outputFuture.isDone();
    }

    @Override
    public Object get() throws ExecutionException, InterruptedException {
        return this.outputFuture.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return this.outputFuture.get(timeout, unit);
    }
}
