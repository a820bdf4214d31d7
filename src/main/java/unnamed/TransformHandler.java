/*
 * Handler bound to a given Looper. A message with what 1 rethrows the RuntimeException carried in
 * obj on this handler's thread. A message with what 0 takes a PendingOperation from obj and runs
 * under the transformer's lock and then its parent's lock. Any other code returns without further
 * work.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.base.zao;

public final class TransformHandler extends zao {

    public final TransformedResult transformer;

    public TransformHandler(TransformedResult transformer, Looper looper) {
        super(looper);
        this.transformer = transformer;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            int what = msg.what;
            if (what != 0) {
                if (what == 1) {
                    RuntimeException runtimeException = (RuntimeException) msg.obj;
                    "Runtime exception on the transformation worker thread: ".concat(String.valueOf(runtimeException.getMessage()));
                    throw runtimeException;
                } else {
                    int length = String.valueOf(what).length();
                    StringBuilder sb = new StringBuilder(length + 59);
                    return;
                }
            } else {
                PendingOperation operation = (PendingOperation) msg.obj;
                TransformedResult transformer = this.transformer;
                // Locks are taken transformer first, then parent, and a null parent throws from
                // requireNonNull while the transformer's lock is held.
                synchronized (transformer.lock) {
                    TransformedResult parent = transformer.parent;
                    java.util.Objects.requireNonNull(parent);
                    if (operation == null) {
                        synchronized (parent.lock) {
                            synchronized (parent.lock) {
                                ApiClient client = (ApiClient) parent.clientRef.get();
                            }
                        }
                    } else {
                        synchronized (parent.lock) {
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Routing through rethrow$ lets any Throwable, checked ones included, leave
            // handleMessage without being declared. The RuntimeException return type lets the call
            // sit in a throw statement.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
