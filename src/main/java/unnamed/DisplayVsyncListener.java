/*
 * Tracks display timing through vsync callbacks. Each vsync records the frame time and the gap
 * between the first two expected presentation times, then posts a follow-up task on the handler
 * half a second later. A change on display 0 reposts the vsync callback. unregisterCallbacks
 * removes the display listener, any pending handler work and the vsync callback, then resets both
 * timing fields to the unset sentinel.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends DisplayFrameListener implements Choreographer.VsyncCallback {
    public final Handler handler;

    
    public DisplayVsyncListener(final Choreographer choreographer, final DisplayManager displayManager) {
        super(choreographer, displayManager);
        // Kept so that unregisterCallbacks can clear the delayed tasks posted from onVsync.
        this.handler = h2c.m(null);
    }

    @Override
    public void registerCallbacks() {
        final Handler m = h2c.m(null);
        this.displayManager.registerDisplayListener((DisplayManager.DisplayListener)this, m);
        this.choreographer.postVsyncCallback((Choreographer.VsyncCallback)this);
    }

    
    @Override
    public void unregisterCallbacks() {
        this.displayManager.unregisterDisplayListener((DisplayManager.DisplayListener)this);
        // Drops the delayed task posted by onVsync, so no follow-up runs after unregistering.
        this.handler.removeCallbacksAndMessages((Object)null);
        this.choreographer.removeVsyncCallback((Choreographer.VsyncCallback)this);
        // Uses the same sentinel that onVsync writes when no interval can be measured.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.lastDisplayChangeTimeNanos = -9223372036854775807L;
    }

    public void postCallback() {
        this.choreographer.postVsyncCallback((Choreographer.VsyncCallback)this);
    }

    @Override
    public void onDisplayChanged(final int i) {
        // Only display id 0 triggers a new vsync callback; changes on other displays are ignored.
        if (i == 0) {
            this.choreographer.postVsyncCallback((Choreographer.VsyncCallback)this);
        }
    }

    @Override
    public void onVsync(final Choreographer.FrameData frameData) {
        this.lastFrameTimeNanos = frameData.getFrameTimeNanos();
        final Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        while (true) {
            // Needs at least two timelines. Example: expected times of 1,000,000 and 17,666,666 ns
            // give an interval of 16,666,666 ns.
            if (frameTimelines.length >= 2) {
                final long l = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
                if (l != 0L) {
                    this.lastDisplayChangeTimeNanos = l;
                    break;
                }
            }
            // Reached when there are fewer than two timelines or the two expected times are equal.
            this.lastDisplayChangeTimeNanos = -9223372036854775807L;
            break;
        }
        // The follow-up task runs on the handler after a 500 ms delay.
        this.handler.postDelayed((Runnable)new PostCallbackTask(this, (byte) 17), 500L);
    }
}
