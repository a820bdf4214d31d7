/*
 * Binds the four view fields of RouteDirectionView by id from the given root view: its direction
 * and wheelchair icons, and its headsign and stop name texts. It sets them all to null again on
 * unbind.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RouteDirectionView_ViewBinding implements Unbinder {
  private RouteDirectionView target;

  public RouteDirectionView_ViewBinding(RouteDirectionView target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, with the field name in the message.
    target.directionImageView = Utils.findRequiredViewAsType(source, R.id.route_direction_img, "field 'directionImageView'", ImageView.class);
    target.headsignTextView = Utils.findRequiredViewAsType(source, R.id.headsign, "field 'headsignTextView'", TextView.class);
    target.stopNameTextView = Utils.findRequiredViewAsType(source, R.id.stop_name, "field 'stopNameTextView'", TextView.class);
    target.routeWheelchair = Utils.findRequiredViewAsType(source, R.id.route_wheelchair_icon, "field 'routeWheelchair'", ImageView.class);
  }

  @Override
  public void unbind() {
    RouteDirectionView target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directionImageView = null;
    target.headsignTextView = null;
    target.stopNameTextView = null;
    target.routeWheelchair = null;
  }
}
