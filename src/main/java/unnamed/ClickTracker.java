package unnamed;

/**
 * The taps on a view as TouchFeedbackListener kind 1 records them: when the last release was,
 * and whether the view counts as pressed (set on each release; still set at the next release
 * when that comes within 300 ms). reset returns it to no tap at all.
 */
public class ClickTracker {
    public long lastTapTime;
    public boolean pressed;

    public void reset() {
        this.pressed = false;
        this.lastTapTime = 0L;
    }
}
