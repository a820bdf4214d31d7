/*
 * Binds a SchedulesScreen's schedule list and toggle button by id into the target's fields. It
 * forwards every touch on the button to onToggleSchedule, whose result becomes the listener's
 * return value, and unbind() clears the fields and the listener.
 */
package com.calvalio.droid.screen;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SchedulesScreen_ViewBinding<T extends SchedulesScreen> extends BaseItinerariesScreen_ViewBinding<T> {
    private View toggleScheduleView;

    public SchedulesScreen_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.scheduleRecycler = Utils.findRequiredViewAsType(source, R.id.schedule_recycler, "field 'scheduleRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toggle_schedule, "field 'scheduleToggle' and method 'onToggleSchedule'");
        target.scheduleToggle = Utils.castView(view, R.id.toggle_schedule, "field 'scheduleToggle'", FloatingActionButton.class);
        toggleScheduleView = view;
        // A touch listener is used because the screen handles press and release separately.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View _view, MotionEvent event) {
                return target.onToggleSchedule(_view, event);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so that the fields can be cleared without reading
        // this.target afterwards.
        T target = this.target;

        super.unbind();

        target.scheduleRecycler = null;
        target.scheduleToggle = null;

        toggleScheduleView.setOnTouchListener(null);
        // Nulled here, so calling unbind() a second time would throw at the setOnTouchListener
        // call above.
        toggleScheduleView = null;
    }
}
