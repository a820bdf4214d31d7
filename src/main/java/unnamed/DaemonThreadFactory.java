/*
 * Creates threads with a fixed name and a daemon flag, both set at construction, for use by an
 * executor.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class DaemonThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public DaemonThreadFactory(String threadName, boolean z) {
        this.threadName = threadName;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Touches okhttp's Util so that it is initialized first
        TimeZone utc = Util.UTC;
        // Every thread from this factory shares the same name. The daemon flag is applied here,
        // before the caller starts the thread.
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
