/*
 * Wraps a Function1 so that each handled View click runs it, with timing taken from
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Ignores clicks that follow the previous handled click within the given interval.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMs;
    public final kotlin.jvm.functions.Function1 action;
    /**
     * Zero until the first handled click, so the first click passes unless elapsedRealtime is
     * still below intervalMs.
     */
    public long lastClickTime;

    public DebouncedClickListener(final long intervalMs, final kotlin.jvm.functions.Function1 action) {
        this.intervalMs = intervalMs;
        this.action = action;
    }

    @Override
	public final void onClick(View v) {
        v.getClass();
        // Ignored clicks leave lastClickTime unchanged; with intervalMs 500, clicks at 1000, 1300
        // and 1600 run, skip and run.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
            return;
        }
        action.invoke(v);
        // The time is read after the action returns, so the interval counts from its end, and
        // nothing is recorded if the action throws.
        this.lastClickTime = SystemClock.elapsedRealtime();
	}
}
