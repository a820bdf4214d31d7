// Stand-in for androidx.window's WindowMetrics under the name the re-homed code in `unnamed` gives
// it: a window's bounds in pixels.
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsInfo {
    private final Rect bounds;

    public WindowMetricsInfo(Rect bounds) {
        this.bounds = new Rect(bounds);
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }
}
