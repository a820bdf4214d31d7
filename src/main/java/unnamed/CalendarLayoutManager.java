/*
 * Linear layout manager for a calendar list that requests extra layout space equal to one
 * dimension of the calendar's view, and scrolls smoothly to a position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

/* Linear layout manager that reserves the calendar view's size as extra layout space. */
public final class CalendarLayoutManager extends LinearLayoutManager {

    /**
     * 0 selects width for the extra space and any other value height; it is separate from the
     * orientation passed to the superclass.
     */
    public final int orientation;

    public final MaterialCalendar calendar;

    public CalendarLayoutManager(MaterialCalendar calendar,
                          int linearOrientation,
                          int orientation) {
        super(linearOrientation, false);

        this.calendar = calendar;
        this.orientation = orientation;
    }

    /**
     * Fills both slots of extraLayoutSpace with the same dimension of calendar.p, so equal extra
     * space is requested at each end.
     */
    @Override
    public final void P0(ScrollState state, int[] extraLayoutSpace) {
        MaterialCalendar calendar = this.calendar;
        View view = calendar.p;
        if (orientation == 0) {
            extraLayoutSpace[0] = view.getWidth();
            extraLayoutSpace[1] = calendar.p.getWidth();
        } else {
            extraLayoutSpace[0] = view.getHeight();
            extraLayoutSpace[1] = calendar.p.getHeight();
        }
    }

    /**
     * Creates a smooth scroller from the view's context, sets its target to position, and starts
     * it through N0.
     */
    @Override
    public final void M0(RecyclerView view, int position) {
        androidx.recyclerview.widget.f smoothScroller =
                new ContextHelper(view.getContext(), (byte) 4);
        smoothScroller.a = position;
        N0(smoothScroller);
    }
}
