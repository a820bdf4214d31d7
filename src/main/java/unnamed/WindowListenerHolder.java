/*
 * Holds an activity plus the executor and Consumer4 callback passed in, and a mutable layoutInfo
 * that starts null. It has no behaviour of its own.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class WindowListenerHolder {
    public final Activity activity;
    public final Executor executor;
    public final Consumer4 consumer;
    public WindowLayoutInfo layoutInfo;

    public WindowListenerHolder(Activity activity, Executor executor, Consumer4 consumer4) {
        this.activity = activity;
        this.executor = executor;
        this.consumer = consumer4;
    }
}
