// Stand-in for androidx.work's time limiter of the greedy scheduler
// (androidx.work.impl.background.greedy.TimeLimiter). The WorkManager stand-in runs a request's Worker in process at
// once, so no run is ever timed: the timeout continuation that built files call (under its minified name) finds
// nothing to stop.
package androidx.work.impl.background.greedy;

import androidx.work.impl.StartStopToken;

public final class TimeLimiter {
    public static void a(TimeLimiter limiter, StartStopToken token) {
    }
}
