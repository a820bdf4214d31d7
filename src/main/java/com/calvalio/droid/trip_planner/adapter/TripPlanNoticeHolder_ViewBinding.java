/*
 * Fills TripPlanNoticeHolder's four view fields from the banner layout by id and nulls them on
 * unbind; each lookup is required, so a missing id fails at construction.
 */
package com.calvalio.droid.trip_planner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TripPlanNoticeHolder_ViewBinding implements Unbinder {
    private TripPlanNoticeHolder target;

    /**
     * container is a plain View, so it uses the untyped lookup; the others are cast to their
     * classes.
     */
    public TripPlanNoticeHolder_ViewBinding(TripPlanNoticeHolder target, View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.no_transit_box, "field 'container'");
        target.busImage = Utils.findRequiredViewAsType(source, R.id.picto, "field 'busImage'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        TripPlanNoticeHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.busImage = null;
        target.title = null;
        target.description = null;
    }
}
