// Stand-in for CameraX's Futures.CallbackListener (androidx.camera.core.impl.utils.futures), under the name the re-homed camera code gives it.
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Run once future is done: hands its value, or the cause of its failure, to callback. */
public final class FutureListenerTask implements Runnable {
    public final byte kind;
    public final Future future;
    public final FailureCallback callback;

    public FutureListenerTask(Future future, FailureCallback callback, byte kind) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure2(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure2(e);
            return;
        }
        callback.onSuccess(value);
    }
}
