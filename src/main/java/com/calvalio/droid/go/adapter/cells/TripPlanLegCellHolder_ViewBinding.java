/*
 * Connects the holder's view fields to the views of one row by ID, and clears them again. The
 * constructor looks up each view in source with findRequiredView, which throws with the quoted
 * field name if a view is missing or, for typed lookups, of the wrong class. unbind can run only
 * once: it clears the stored holder before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.calvalio.droid.go.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.PlacemarkActionSheetActionButton;
import com.calvalio.droid.shared.ui.AlertView;
import com.calvalio.droid.shared.ui.StopPathImage;

public class TripPlanLegCellHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; it doubles as the flag for whether bindings
     * are still live.
     */
    private TripPlanLegCellHolder holder;

    /**
     * Lookups run in the listed order, so the first missing view throws and leaves later fields
     * unset. The route_name_layout, leg_start_route and leg_last views use the untyped lookup
     * because their fields are plain View.
     */
    public TripPlanLegCellHolder_ViewBinding(TripPlanLegCellHolder holder, View source) {
        this.holder = holder;
        // cellContainer must be a ConstraintLayout, because the holder reads and sets its padding.
        holder.cellContainer = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'cellContainer'", ConstraintLayout.class);
        holder.routeNameContainer = Utils.findRequiredView(source, R.id.route_name_layout, "field 'routeNameContainer'");
        holder.waypointsImage = Utils.findRequiredViewAsType(source, R.id.leg_image, "field 'waypointsImage'", ImageView.class);
        holder.alertContainer = Utils.findRequiredViewAsType(source, R.id.alert_view, "field 'alertContainer'", AlertView.class);
        holder.route = Utils.findRequiredView(source, R.id.leg_start_route, "field 'route'");
        holder.imageLeft = Utils.findRequiredViewAsType(source, R.id.routeImageLeft, "field 'imageLeft'", ImageView.class);
        holder.shortName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'shortName'", TextView.class);
        holder.imageRight = Utils.findRequiredViewAsType(source, R.id.routeImageRight, "field 'imageRight'", ImageView.class);
        holder.startHint = Utils.findRequiredViewAsType(source, R.id.leg_start_hint, "field 'startHint'", TextView.class);
        holder.startTitle = Utils.findRequiredViewAsType(source, R.id.leg_start_title, "field 'startTitle'", TextView.class);
        holder.startSubtitle = Utils.findRequiredViewAsType(source, R.id.leg_start_subtitle, "field 'startSubtitle'", TextView.class);
        holder.startDetail = Utils.findRequiredViewAsType(source, R.id.leg_start_detail, "field 'startDetail'", TextView.class);
        holder.next = Utils.findRequiredViewAsType(source, R.id.leg_next, "field 'next'", TextView.class);
        holder.last = Utils.findRequiredView(source, R.id.leg_last, "field 'last'");
        holder.details = Utils.findRequiredViewAsType(source, R.id.leg_details, "field 'details'", TextView.class);
        holder.waypoints = Utils.findRequiredViewAsType(source, R.id.leg_waypoints, "field 'waypoints'", LinearLayout.class);
        holder.endHint = Utils.findRequiredViewAsType(source, R.id.leg_end_hint, "field 'endHint'", TextView.class);
        holder.endTitle = Utils.findRequiredViewAsType(source, R.id.leg_end_title, "field 'endTitle'", TextView.class);
        holder.endSubtitle = Utils.findRequiredViewAsType(source, R.id.leg_end_subtitle, "field 'endSubtitle'", TextView.class);
        holder.endDetail = Utils.findRequiredViewAsType(source, R.id.leg_end_detail, "field 'endDetail'", TextView.class);
        holder.vehicleImage = Utils.findRequiredViewAsType(source, R.id.vehicle_image, "field 'vehicleImage'", ImageView.class);
        // priceTextView is bound as well, even though the holder only ever marks it GONE.
        holder.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceTextView'", TextView.class);
        holder.primaryActionButton = Utils.findRequiredViewAsType(source, R.id.primary_action, "field 'primaryActionButton'", PlacemarkActionSheetActionButton.class);
        holder.originStopPathImage = Utils.findRequiredViewAsType(source, R.id.originStopPathImage, "field 'originStopPathImage'", StopPathImage.class);
        holder.destinationStopPathImage = Utils.findRequiredViewAsType(source, R.id.destinationStopPathImage, "field 'destinationStopPathImage'", StopPathImage.class);
    }

    /**
     * The holder is cleared before any field is nulled, so a repeated call fails fast instead of
     * clearing fields a second time.
     */
    @Override
    public void unbind() {
        final TripPlanLegCellHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
        }

        // Every field set in the constructor is nulled here; holder code that runs after unbind
        // finds null views.
        holder.cellContainer = null;
        holder.routeNameContainer = null;
        holder.waypointsImage = null;
        holder.alertContainer = null;
        holder.route = null;
        holder.imageLeft = null;
        holder.shortName = null;
        holder.imageRight = null;
        holder.startHint = null;
        holder.startTitle = null;
        holder.startSubtitle = null;
        holder.startDetail = null;
        holder.next = null;
        holder.last = null;
        holder.details = null;
        holder.waypoints = null;
        holder.endHint = null;
        holder.endTitle = null;
        holder.endSubtitle = null;
        holder.endDetail = null;
        holder.vehicleImage = null;
        holder.priceTextView = null;
        holder.primaryActionButton = null;
        holder.originStopPathImage = null;
        holder.destinationStopPathImage = null;
    }
}
