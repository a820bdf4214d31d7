/*
 * Merges version notifications into deliveries of the latest source value. a(newVersion) records
 * the highest version seen and schedules this runnable on the executor, at most one pending run at
 * a time. run reads the current value of source and passes it to the listener if it differs from
 * the last value delivered. It keeps looping while newer versions arrive. The version and
 * scheduling state are guarded by synchronized(this).
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueRunnable implements Runnable {
    /**
     * Sentinel that is the first lastValue, so the first value read is always delivered, even
     * null, because it never equals NO_VALUE.
     */
    public static final Object NO_VALUE = new Object();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public Object lastValue = NO_VALUE;
    /**
     * Starts at -1 so that version 0 passes the staleness check.
     */
    public int lastVersion = -1;
    public final VersionListener listener;
    public final AtomicReference source;
    public final Executor executor;
    public boolean scheduled = false;

    public LatestValueRunnable(AtomicReference source, Executor executor, VersionListener listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    public final void a(int newVersion) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            }
            // Stale or repeated versions are dropped. For example, with lastVersion 5, a(5) and
            // a(3) return, while a(6) records 6.
            if (newVersion <= this.lastVersion) {
                return;
            }
            this.lastVersion = newVersion;
            // If a run is already pending, recording the version is enough, because the loop in
            // run compares against lastVersion before finishing.
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        try {
            // Called outside the lock. If execute throws, scheduled is cleared so that a later
            // call can schedule again, and the new version stays recorded.
            executor.execute(this);
        } catch (Throwable e) {
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            }
            // The value and its version are read together under the lock so that the loop's
            // comparison refers to the value actually read.
            value = this.source.get();
            version = this.lastVersion;
        }
        while (true) {
            // A value equal to the last one is not delivered again. An ErrorValue goes to onError
            // with its error. The listener is called outside the lock.
            if (!Objects.equals(this.lastValue, value)) {
                this.lastValue = value;
                if (value instanceof ErrorValue) {
                    this.listener.onError(((ErrorValue) value).error);
                } else {
                    this.listener.onNewData(value);
                }
            }
            synchronized (this) {
                // A newer version arrived while notifying: deliver it as well
                if (version != this.lastVersion && this.active.get()) {
                    value = this.source.get();
                    version = this.lastVersion;
                    continue;
                }
                this.scheduled = false;
                return;
            }
        }
    }
}
