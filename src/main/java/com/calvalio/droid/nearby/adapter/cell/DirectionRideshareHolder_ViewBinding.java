/*
 * Binds the base rideshare holder's required views: the no-departures text, checked as a TextView,
 * and the first slot as a plain View. Either lookup throws when its id is missing from source.
 * unbind nulls both fields and throws IllegalStateException on a second call, because the first
 * call clears target.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class DirectionRideshareHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; subclasses keep their own target reference and call this unbind
     * last.
     */
    private DirectionRideshareHolder target;

    public DirectionRideshareHolder_ViewBinding(DirectionRideshareHolder target, View source) {
        this.target = target;

        target.noUpcomingDeparture = Utils.findRequiredViewAsType(source, R.id.no_upcoming_departure, "field 'noUpcomingDeparture'", TextView.class);
        target.scheduleItinerary1 = Utils.findRequiredView(source, R.id.schedule_itinerary_1, "field 'scheduleItinerary1'");
    }

    @Override
    public void unbind() {
        DirectionRideshareHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noUpcomingDeparture = null;
        target.scheduleItinerary1 = null;
    }
}
