/*
 * Measurement component that owns the main-thread handler, a dispatcher, a callback helper and an
 * engagement timer. The constructor starts the timer with both its start time and last time set to
 * one elapsedRealtime reading. ensureHandler checks initialization and then creates the
 * main-looper handler on first use.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import android.os.Handler;

public final class MainThreadHolder extends MeasurementComponent {
    public Handler handler;
    public final CallbackHandler helper;
    public boolean initialized;
    public final MultiTypeHandler2 dispatcher;
    public final EngagementTimer timer;

    public MainThreadHolder(MeasurementHost generator) {
        super(generator);
        this.initialized = true;
        this.dispatcher = new MultiTypeHandler2(this, (byte) 18);
        EngagementTimer s = new EngagementTimer();
        s.owner = this;
        MeasurementHost host = this.host;
        s.handler = new SegmentCallback(s, host, (byte) 0);
        // getClass acts as a null check on the host clock before the system clock is read.
        host.clock.getClass();
        long now = SystemClock.elapsedRealtime();
        // Both timestamps share one reading, so the elapsed time measured from start begins at
        // zero.
        s.lastTime = now;
        s.startTime = now;
        this.timer = s;
        this.helper = new CallbackHandler(this);
    }

    @Override
    public final boolean needsInitialization() {
        // Returning false tells the base component that no separate initialization step is needed.
        return false;
    }

    public final void ensureHandler() {
        this.checkInitialized();
        // The handler is created only once and reused by later calls.
        if(this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }
}
