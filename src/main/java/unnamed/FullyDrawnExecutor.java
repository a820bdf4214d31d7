/*
 * Runs a queued task on the next draw of an activity's decor view, and unregisters its draw
 * listener once the activity's reporter says it is fully drawn or, with no task pending, once ten
 * seconds of uptime have passed since construction. execute stores the task and forces a redraw if
 * the listener is attached; onDraw runs and clears it; run removes the listener. pendingRunnable
 * and listenerAdded are shared by these calls.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnExecutor implements DrawExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ReportingActivity activity;
    public final long deadline;
    public boolean listenerAdded;
    public Runnable pendingRunnable;

    public FullyDrawnExecutor(ReportingActivity activity) {
        this.activity = activity;
        // Ten seconds of uptime from construction; a draw after this with no pending task
        // unregisters the listener.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerDrawListener(View view) {
        // Guard keeps the listener from being added twice to the same observer.
        if (this.listenerAdded) {
            return;
        }
        this.listenerAdded = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.listenerAdded) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate to schedule the redraw there.
            if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Before registerDrawListener has run no draw listener is attached, so a TaskRunnable is
        // posted for the next animation frame instead of invalidating.
        decorView.postOnAnimation(new TaskRunnable(this, (byte) 28));
    }

    @Override
    public final void onDraw() {
        if (this.pendingRunnable == null) {
            if (SystemClock.uptimeMillis() > this.deadline) {
                this.listenerAdded = false;
                // Removal is posted rather than done here, because run() removes this listener and
                // the view tree observer rejects removing an OnDrawListener while it is
                // dispatching.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
        }
        // Cleared after running, so a stored task runs on one draw only.
        this.pendingRunnable = null;
        DrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
        boolean fullyDrawn;
        // The flag is read under the reporter's lock so a value written on another thread is seen.
        synchronized (fullyDrawnReporter.lock) {
            fullyDrawn = fullyDrawnReporter.reportedFullyDrawn;
        }
        if (fullyDrawn) {
            this.listenerAdded = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
