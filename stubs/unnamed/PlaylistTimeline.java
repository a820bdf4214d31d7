// Stands in for media3's PlaylistTimeline (the player's playlist, its items' timelines one after another) under the
// name the recovered player code reads it by: childTimelines are the items' timelines in order; windows and periods
// are theirs in turn, and a period's uid pairs its item's index with the item's own period uid.
package unnamed;

import android.util.Pair;

/**
 * Joins the child timelines end to end: each window, period and uid lookup walks the children in
 * order, shifting indices by the windows and periods of earlier children, and the period uids it
 * builds are undone by getIndexOfPeriod.
 */
public final class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] childTimelines;

    public PlaylistTimeline(MediaTimeline[] childTimelines) {
        this.childTimelines = childTimelines;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (MediaTimeline child : childTimelines) {
            count += child.getWindowCount();
        }
        return count;
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (MediaTimeline child : childTimelines) {
            count += child.getPeriodCount();
        }
        return count;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        int firstWindow = 0;
        int firstPeriod = 0;
        for (MediaTimeline child : childTimelines) {
            if (windowIndex < firstWindow + child.getWindowCount()) {
                child.getWindow(windowIndex - firstWindow, window, defaultPositionProjectionUs);
                window.firstPeriodIndex += firstPeriod;
                window.lastPeriodIndex += firstPeriod;
                return window;
            }
            firstWindow += child.getWindowCount();
            firstPeriod += child.getPeriodCount();
        }
        throw new IndexOutOfBoundsException(String.valueOf(windowIndex));
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        int firstWindow = 0;
        int firstPeriod = 0;
        for (int i = 0; i < childTimelines.length; i++) {
            MediaTimeline child = childTimelines[i];
            if (periodIndex < firstPeriod + child.getPeriodCount()) {
                child.getPeriod(periodIndex - firstPeriod, period, setIds);
                period.windowIndex += firstWindow;
                if (setIds) {
                    // This stub pairs the item's index in childTimelines with the child's period
                    // uid; media3 pairs the item holder's own uid object instead of its index.
                    period.uid = Pair.create(i, period.uid);
                }
                return period;
            }
            firstWindow += child.getWindowCount();
            firstPeriod += child.getPeriodCount();
        }
        throw new IndexOutOfBoundsException(String.valueOf(periodIndex));
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair) || !(((Pair) uid).first instanceof Integer)) {
            return -1;
        }
        int item = (Integer) ((Pair) uid).first;
        if (item < 0 || item >= childTimelines.length) {
            return -1;
        }
        int index = childTimelines[item].getIndexOfPeriod(((Pair) uid).second);
        if (index == -1) {
            return -1;
        }
        for (int i = 0; i < item; i++) {
            index += childTimelines[i].getPeriodCount();
        }
        return index;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int firstPeriod = 0;
        for (int i = 0; i < childTimelines.length; i++) {
            MediaTimeline child = childTimelines[i];
            if (periodIndex < firstPeriod + child.getPeriodCount()) {
                return Pair.create(i, child.getUidOfPeriod(periodIndex - firstPeriod));
            }
            firstPeriod += child.getPeriodCount();
        }
        throw new IndexOutOfBoundsException(String.valueOf(periodIndex));
    }
}
