package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

/**
 * Turns the motion analytics data on or off off the calling thread.
 */
public final class EnableAnalyticsTask implements Runnable {
    public final boolean enabled;

    public EnableAnalyticsTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        TransitLib.applyAnalyticsData(this.enabled);
    }
}
