/*
 * Binds RouteCellHolder's eleven route-specific views on top of the base binding and clears them
 * on unbind. Every lookup here is required, so a layout missing any of these ids fails during
 * construction.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RouteCellHolder_ViewBinding<T extends RouteCellHolder> extends NearbyServiceCellHolder_ViewBinding<T> {
  public RouteCellHolder_ViewBinding(T target, View source) {
    // The base fields are bound first, so a missing base view throws before any route view is
    // looked up.
    super(target, source);

    target.routeAlertButton = Utils.findRequiredViewAsType(source, R.id.route_alert_button, "field 'routeAlertButton'", ImageButton.class);
    target.routeMapButton = Utils.findRequiredViewAsType(source, R.id.route_map_button, "field 'routeMapButton'", ImageButton.class);
    target.routeFavButton = Utils.findRequiredViewAsType(source, R.id.route_fav_button, "field 'routeFavButton'", ImageButton.class);
    target.routeScheduleButton = Utils.findRequiredViewAsType(source, R.id.route_schedule_button, "field 'routeScheduleButton'", ImageButton.class);
    target.routeGoButton = Utils.findRequiredViewAsType(source, R.id.route_go_button, "field 'routeGoButton'", ImageButton.class);
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.route_image_left, "field 'imageLeft'", ImageView.class);
    target.shortName = Utils.findRequiredViewAsType(source, R.id.route_number, "field 'shortName'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.route_image_right, "field 'imageRight'", ImageView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.route_branch, "field 'branch'", TextView.class);
    target.severeAlert = Utils.findRequiredViewAsType(source, R.id.severe_alert, "field 'severeAlert'", ImageView.class);
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'tooltip'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind nulls this.target. Because the base throws when bindings
    // are already cleared, the nulling below runs at most once.
    T target = this.target;

    super.unbind();

    target.routeAlertButton = null;
    target.routeMapButton = null;
    target.routeFavButton = null;
    target.routeScheduleButton = null;
    target.routeGoButton = null;
    target.imageLeft = null;
    target.shortName = null;
    target.imageRight = null;
    target.branch = null;
    target.severeAlert = null;
    target.tooltip = null;
  }
}
