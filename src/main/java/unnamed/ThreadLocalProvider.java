/*
 * Thread-local whose first value on each thread depends on kind: a choreographer-backed dispatcher
 * context, a Random, a scheduler for the current looper, a 1024-char buffer, false, or 0L. Each
 * thread builds its own value on its first get and keeps it after that.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final byte kind;

    public ThreadLocalProvider(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        byte kind = this.kind;
        Object value = null;
        switch (kind) {
            case 0:
                Object mainDispatcher = ChoreographerDispatcher.mainDispatcher;
                Choreographer choreographer = Choreographer.getInstance();
                Object context;
                // Needs a looper on the calling thread. Without one, IllegalStateLogger.fail is
                // called, and null is returned if that call returns.
                if (Looper.myLooper() != null) {
                    Handler handler = CoroutineIntrinsics.createAsyncHandler(Looper.myLooper());
                    ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
                    context = dispatcher.plus(dispatcher.frameCallback);
                } else {
                    IllegalStateLogger.fail("no Looper on this thread");
                    context = null;
                }

                return context;
            case 1:
                return new Random();
            case 2:
                // The main thread gets the shared main-thread scheduler. Another looper thread
                // gets a scheduler over a new Handler for its own looper, and a thread without a
                // looper gets null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    value = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                } else if (Looper.myLooper() != null) {
                    Handler handler = new Handler(Looper.myLooper());
                    value = new HandlerScheduler(handler);
                }

                return value;
            case 3:
                return new char[1024];
            case 4:
                return false;
            case 5:
                return false;
            // Negative kinds and kinds above 5 yield 0L.
            default:
                return 0L;
        }
    }

}
