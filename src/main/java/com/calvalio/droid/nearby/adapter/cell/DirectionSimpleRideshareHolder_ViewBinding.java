/*
 * Binds the extra views of DirectionSimpleRideshareHolder on top of those bound by
 * DirectionRideshareHolder_ViewBinding, and clears them before handing unbind to it.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RealTimeSymbol;

public class DirectionSimpleRideshareHolder_ViewBinding extends DirectionRideshareHolder_ViewBinding {
    private DirectionSimpleRideshareHolder target;

    public DirectionSimpleRideshareHolder_ViewBinding(DirectionSimpleRideshareHolder target, View source) {
        // The parent constructor binds its own fields first. This class then keeps its own
        // reference to the target, typed as the subclass holder.
        super(target, source);

        this.target = target;

        target.noUpcomingDeparture = Utils.findRequiredViewAsType(source, R.id.no_upcoming_departure, "field 'noUpcomingDeparture'", TextView.class);
        // scheduleItinerary1 is looked up without a type, so it is held as a plain View. All nine
        // lookups are required and throw when their view is missing.
        target.scheduleItinerary1 = Utils.findRequiredView(source, R.id.schedule_itinerary_1, "field 'scheduleItinerary1'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.minutes = Utils.findRequiredViewAsType(source, R.id.route_time, "field 'minutes'", TextView.class);
        target.minutesView = Utils.findRequiredViewAsType(source, R.id.route_minutes, "field 'minutesView'", TextView.class);
        target.realTimeSymbol = Utils.findRequiredViewAsType(source, R.id.route_realtime_symbol, "field 'realTimeSymbol'", RealTimeSymbol.class);
        target.noService = Utils.findRequiredViewAsType(source, R.id.no_service, "field 'noService'", ImageView.class);
        target.headsign = Utils.findRequiredViewAsType(source, R.id.headsign, "field 'headsign'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        DirectionSimpleRideshareHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noUpcomingDeparture = null;
        target.scheduleItinerary1 = null;
        target.icon = null;
        target.minutes = null;
        target.minutesView = null;
        target.realTimeSymbol = null;
        target.noService = null;
        target.headsign = null;
        target.message = null;

        // super.unbind comes last, so a repeated call fails here on the null target before
        // reaching the parent.
        super.unbind();
    }
}
