/*
 * Butter Knife view binding for `RouteInfoViewHolder`. The constructor finds each child view of
 * the row by id and stores it in the holder's protected fields. `unbind` clears those fields again
 * and can run only once per binding.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RouteInfoViewHolder_ViewBinding implements Unbinder {
  private RouteInfoViewHolder target;

  /**
   * Each lookup fails if the id is missing from the row or the view has the wrong type. The quoted
   * field name appears in that error.
   */
  public RouteInfoViewHolder_ViewBinding(RouteInfoViewHolder target, View source) {
    this.target = target;

    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.routeImageLeft, "field 'imageLeft'", ImageView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.routeImageRight, "field 'imageRight'", ImageView.class);
    target.routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'routeName'", TextView.class);
    target.routeLongName = Utils.findRequiredViewAsType(source, R.id.route_long_name, "field 'routeLongName'", TextView.class);
    target.icAlert = Utils.findRequiredViewAsType(source, R.id.route_alert, "field 'icAlert'", ImageView.class);
    target.icFavorite = Utils.findRequiredViewAsType(source, R.id.route_favorite, "field 'icFavorite'", ImageView.class);
    target.icSchedule = Utils.findRequiredViewAsType(source, R.id.route_schedule, "field 'icSchedule'", ImageView.class);
  }

  @Override
  public void unbind() {
    RouteInfoViewHolder target = this.target;
    // A second `unbind` throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.imageLeft = null;
    target.imageRight = null;
    target.routeName = null;
    target.routeLongName = null;
    target.icAlert = null;
    target.icFavorite = null;
    target.icSchedule = null;
  }
}
