package unnamed;

import android.os.Handler;

/** media3's wrapper of an Android Handler, as DispatchRunnable kind 17 uses it: the handler it wraps, and posting to it. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
