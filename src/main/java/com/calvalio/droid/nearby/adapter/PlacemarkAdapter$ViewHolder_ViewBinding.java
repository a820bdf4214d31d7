/*
 * Connects a PlacemarkAdapter.ViewHolder to its row view. The constructor finds eleven views by id
 * and assigns each one to a holder field. Several field names differ from their ids: arrow comes
 * from routeDirectionImg, minutes from routeMinutes, nextDeparture from routeTime, and routeDown
 * from routeAlertDown. unbind nulls the same fields once.
 */
package com.calvalio.droid.nearby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RealTimeSymbol;

public class PlacemarkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlacemarkAdapter.ViewHolder target;

    /**
     * Every lookup is required. Utils throws if an id is missing from the row or has the wrong
     * view type, and the quoted field name is used in that error message.
     */
    public PlacemarkAdapter$ViewHolder_ViewBinding(PlacemarkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.arrow = Utils.findRequiredViewAsType(source, R.id.routeDirectionImg, "field 'arrow'", ImageView.class);
        target.routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'routeName'", TextView.class);
        target.routeNamePadding = Utils.findRequiredView(source, R.id.routeNamePadding, "field 'routeNamePadding'");
        target.stopName = Utils.findRequiredViewAsType(source, R.id.routeStopName, "field 'stopName'", TextView.class);
        target.noService = Utils.findRequiredViewAsType(source, R.id.noService, "field 'noService'", ImageView.class);
        target.minutes = Utils.findRequiredViewAsType(source, R.id.routeMinutes, "field 'minutes'", TextView.class);
        target.nextDeparture = Utils.findRequiredViewAsType(source, R.id.routeTime, "field 'nextDeparture'", TextView.class);
        // Typed as RealTimeSymbol because the adapter calls setColor on it.
        target.nextRealTime = Utils.findRequiredViewAsType(source, R.id.routeRealtimeSymbol, "field 'nextRealTime'", RealTimeSymbol.class);
        target.minuteHolder = Utils.findRequiredView(source, R.id.routeItemMinuteInclude, "field 'minuteHolder'");
        target.bikeTitle = Utils.findRequiredViewAsType(source, R.id.bikeTitle, "field 'bikeTitle'", TextView.class);
        target.routeDown = Utils.findRequiredViewAsType(source, R.id.routeAlertDown, "field 'routeDown'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlacemarkAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrow = null;
        target.routeName = null;
        target.routeNamePadding = null;
        target.stopName = null;
        target.noService = null;
        target.minutes = null;
        target.nextDeparture = null;
        target.nextRealTime = null;
        target.minuteHolder = null;
        target.bikeTitle = null;
        target.routeDown = null;
    }
}
