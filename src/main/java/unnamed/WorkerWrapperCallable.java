/*
 * Callable that runs one of two static WorkerWrapper operations on the wrapper it holds, chosen by
 * kind: 0 calls WorkerWrapper.a and any other value calls WorkerWrapper.c. The result is returned
 * as is.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerWrapperCallable implements Callable {
    public final byte kind;
    public final WorkerWrapper wrapper;

    public WorkerWrapperCallable(WorkerWrapper workerWrapper, byte kind) {
        this.kind = kind;
        this.wrapper = workerWrapper;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        WorkerWrapper workerWrapper = this.wrapper;
        switch (kind) {
            case 0:
                return WorkerWrapper.a(workerWrapper);
            default:
                return WorkerWrapper.c(workerWrapper);
        }
    }
}
