/*
 * Schedules runnables on an Android Handler and cancels all of them at once on dispose.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends WorkerBase
{
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerScheduler(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable2 scheduleDelayed(final Runnable runnable, final long n, final TimeUnit timeUnit) {
        if (timeUnit != null) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            final ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, runnable);
            final Message obtain = Message.obtain(this.handler, scheduled);
            // Tagging the message with this worker lets dispose remove every pending message for
            // it with one removeCallbacksAndMessages call.
            obtain.obj = this;
            // The delay is converted to milliseconds, e.g. 2 SECONDS becomes 2000.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(n));
            // Rechecked after posting because dispose may run on another thread between the first
            // check and the send; disposed is volatile, so that write is seen here.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }
            return scheduled;
        }
        else {
            Logger4.reportNull("unit == null");
            return null;
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
