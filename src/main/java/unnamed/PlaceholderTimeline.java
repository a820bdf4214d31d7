/*
 * Wraps another timeline and passes its period and window data through unchanged, except that each
 * result is flagged as a placeholder. Both getters fill in the caller-supplied object and return
 * that same object.
 */
package unnamed;

public final class PlaceholderTimeline extends WrappingTimeline {

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }

    public PlaceholderTimeline(MediaTimeline timeline) {
        super(timeline);
    }
}
