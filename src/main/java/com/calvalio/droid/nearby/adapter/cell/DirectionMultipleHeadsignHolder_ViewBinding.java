/*
 * Finds each view that DirectionMultipleHeadsignHolder binds by id in source, writes it into the
 * holder's fields, and unbind sets those fields back to null. findRequiredViewAsType also checks
 * the view's class. The three schedule slots use findRequiredView and stay plain Views, which is
 * why the holder tests them with instanceof before casting. Both lookups throw when an id is
 * missing from source.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class DirectionMultipleHeadsignHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private DirectionMultipleHeadsignHolder target;

    public DirectionMultipleHeadsignHolder_ViewBinding(DirectionMultipleHeadsignHolder target, View source) {
        this.target = target;

        target.rootViewLayout = Utils.findRequiredViewAsType(source, R.id.route_station_direction, "field 'rootViewLayout'", ConstraintLayout.class);
        target.directionName = Utils.findRequiredViewAsType(source, R.id.direction_name, "field 'directionName'", TextView.class);
        target.stopName = Utils.findRequiredViewAsType(source, R.id.stopName, "field 'stopName'", TextView.class);
        target.routeWheelchair = Utils.findRequiredViewAsType(source, R.id.route_wheelchair_icon, "field 'routeWheelchair'", ImageView.class);
        target.noUpcomingDeparture = Utils.findRequiredViewAsType(source, R.id.no_upcoming_departure, "field 'noUpcomingDeparture'", TextView.class);
        target.scheduleItinerary1 = Utils.findRequiredView(source, R.id.schedule_itinerary_1, "field 'scheduleItinerary1'");
        target.scheduleItinerary2 = Utils.findRequiredView(source, R.id.schedule_itinerary_2, "field 'scheduleItinerary2'");
        target.scheduleItinerary3 = Utils.findRequiredView(source, R.id.schedule_itinerary_3, "field 'scheduleItinerary3'");
    }

    @Override
    public void unbind() {
        DirectionMultipleHeadsignHolder target = this.target;
        // Clearing target before nulling the fields makes any later unbind call fail here instead
        // of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootViewLayout = null;
        target.directionName = null;
        target.stopName = null;
        target.routeWheelchair = null;
        target.noUpcomingDeparture = null;
        target.scheduleItinerary1 = null;
        target.scheduleItinerary2 = null;
        target.scheduleItinerary3 = null;
    }
}
