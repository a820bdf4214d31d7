/*
 * Connects TimebarScheduleView's recyclerView field to the R.id.recyclerView view inside the given
 * source view, and clears that field again on unbind; as a required binding, it fails when the
 * view is absent.
 */
package com.calvalio.droid.trip_planner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TimebarScheduleView_ViewBinding implements Unbinder {
    private TimebarScheduleView target;

    public TimebarScheduleView_ViewBinding(TimebarScheduleView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TimebarScheduleView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
