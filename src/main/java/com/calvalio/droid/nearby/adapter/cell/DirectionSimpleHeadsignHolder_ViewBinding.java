/*
 * Connects each view field of DirectionSimpleHeadsignHolder to its view under a root view, and
 * clears them again. ButterKnife.bind in the holder's constructor uses it, and unbind drops the
 * holder's references to those views.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RealTimeSymbol;
import com.calvalio.droid.shared.ui.RoundedTextView;

public class DirectionSimpleHeadsignHolder_ViewBinding implements Unbinder {
    private DirectionSimpleHeadsignHolder target;

    public DirectionSimpleHeadsignHolder_ViewBinding(DirectionSimpleHeadsignHolder target, View source) {
        // Every lookup is required. If an id is absent from the layout or its view has another
        // type, Utils throws an exception naming the field from its quoted description, so the
        // layout must hold all twelve views with these types.
        this.target = target;

        target.arrow = Utils.findRequiredViewAsType(source, R.id.route_direction_img, "field 'arrow'", ImageView.class);
        target.routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'routeName'", TextView.class);
        target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", RoundedTextView.class);
        target.stopName = Utils.findRequiredViewAsType(source, R.id.route_stop_name, "field 'stopName'", TextView.class);
        target.noService = Utils.findRequiredViewAsType(source, R.id.no_service, "field 'noService'", ImageView.class);
        target.minutesView = Utils.findRequiredViewAsType(source, R.id.route_minutes, "field 'minutesView'", TextView.class);
        target.nextDeparture = Utils.findRequiredViewAsType(source, R.id.route_time, "field 'nextDeparture'", TextView.class);
        target.nextRealTime = Utils.findRequiredViewAsType(source, R.id.route_realtime_symbol, "field 'nextRealTime'", RealTimeSymbol.class);
        target.minuteHolder = Utils.findRequiredViewAsType(source, R.id.route_item_minute_include, "field 'minuteHolder'", ConstraintLayout.class);
        target.routeDown = Utils.findRequiredViewAsType(source, R.id.route_alert_down, "field 'routeDown'", ImageView.class);
        target.routeWheelchair = Utils.findRequiredViewAsType(source, R.id.route_wheelchair_icon, "field 'routeWheelchair'", ImageView.class);
        target.scheduleItineraryWeelchair = Utils.findRequiredViewAsType(source, R.id.schedule_itinerary_wheelchair_icon, "field 'scheduleItineraryWeelchair'", ImageView.class);
    }

    @Override
    public void unbind() {
        DirectionSimpleHeadsignHolder target = this.target;
        // A second unbind throws because target is cleared before the fields. The fields are then
        // nulled in the same order they were bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrow = null;
        target.routeName = null;
        target.branch = null;
        target.stopName = null;
        target.noService = null;
        target.minutesView = null;
        target.nextDeparture = null;
        target.nextRealTime = null;
        target.minuteHolder = null;
        target.routeDown = null;
        target.routeWheelchair = null;
        target.scheduleItineraryWeelchair = null;
    }
}
