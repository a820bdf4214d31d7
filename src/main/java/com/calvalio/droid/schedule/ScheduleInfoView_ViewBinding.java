/*
 * Binds the views of a schedule info screen into a ScheduleInfoView: the route direction header,
 * the schedule RecyclerView, the destination stop chooser with its clear button, a warning banner
 * with title and image, and a drag-to-dismiss overlay. Every lookup is required, so the layout
 * must contain all nine ids. Unbind nulls every field after detaching the target, and any call
 * after the first throws IllegalStateException.
 */
package com.calvalio.droid.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RouteDirectionView;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissOverlay;

public class ScheduleInfoView_ViewBinding implements Unbinder {
    private ScheduleInfoView target;

    public ScheduleInfoView_ViewBinding(ScheduleInfoView target, View source) {
        this.target = target;

        // Each typed lookup checks that the view is of the given class, so a layout that swaps in
        // another widget fails at bind time.
        target.routeDirectionView = Utils.findRequiredViewAsType(source, R.id.route_direction_view, "field 'routeDirectionView'", RouteDirectionView.class);
        target.scheduleRecycler = Utils.findRequiredViewAsType(source, R.id.schedule_recycler, "field 'scheduleRecycler'", RecyclerView.class);
        // The destination layout and the warning banner are bound as plain Views, since only their
        // container role is needed; their child title, image and text views are bound separately
        // with types.
        target.chooseDestinationLayout = Utils.findRequiredView(source, R.id.choose_destination_layout, "field 'chooseDestinationLayout'");
        target.chooseDestinationStop = Utils.findRequiredViewAsType(source, R.id.choose_destination_stop, "field 'chooseDestinationStop'", TextView.class);
        target.clearDestinationStop = Utils.findRequiredViewAsType(source, R.id.clear_destination_stop, "field 'clearDestinationStop'", ImageView.class);
        target.warningBanner = Utils.findRequiredView(source, R.id.warning_banner, "field 'warningBanner'");
        target.warningBannerTitle = Utils.findRequiredViewAsType(source, R.id.warning_banner_title, "field 'warningBannerTitle'", TextView.class);
        target.warningBannerImage = Utils.findRequiredViewAsType(source, R.id.warning_banner_image, "field 'warningBannerImage'", ImageView.class);
        target.dismissOverlay = Utils.findRequiredViewAsType(source, R.id.dismissOverlaySchedule, "field 'dismissOverlay'", DragToDismissOverlay.class);
    }

    @Override
    public void unbind() {
        ScheduleInfoView target = this.target;
        // The target is cleared before the fields, so even a failure partway through cannot allow
        // a second unbind to proceed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.routeDirectionView = null;
        target.scheduleRecycler = null;
        target.chooseDestinationLayout = null;
        target.chooseDestinationStop = null;
        target.clearDestinationStop = null;
        target.warningBanner = null;
        target.warningBannerTitle = null;
        target.warningBannerImage = null;
        target.dismissOverlay = null;
    }
}
