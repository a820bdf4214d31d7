/*
 * Looks up the all-routes row views by id and stores them in the holder's fields, failing when a
 * required view is missing or has another type. feedName and brand are optional lookups, and
 * brandContainer is read through findViewById with no type or presence check, so each of these
 * three can end up null. unbind nulls every field and then the target.
 */
package com.calvalio.droid.adapter.cells.allroutes;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class AllRoutesCellHolder_ViewBinding<T extends AllRoutesCellHolder> implements Unbinder {
  protected T target;

  public AllRoutesCellHolder_ViewBinding(T target, View view) {
    this.target = target;

    // color and separator are kept as plain Views, so they are only checked for presence, not
    // type.
    target.color = Utils.findRequiredView(view, R.id.all_route_color, "field 'color'");
    target.imageLeft = Utils.findRequiredViewAsType(view, R.id.all_route_image, "field 'imageLeft'", ImageView.class);
    target.shortName = Utils.findRequiredViewAsType(view, R.id.all_route_short, "field 'shortName'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(view, R.id.all_route_image_right, "field 'imageRight'", ImageView.class);
    target.routeContainerRelative = Utils.findRequiredViewAsType(view, R.id.route_container_relative, "field 'routeContainerRelative'", RelativeLayout.class);
    target.longName = Utils.findRequiredViewAsType(view, R.id.all_route_long, "field 'longName'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(view, R.id.all_route_favorite, "field 'favorite'", ImageView.class);
    target.alert = Utils.findRequiredViewAsType(view, R.id.all_route_alert, "field 'alert'", ImageView.class);
    // An optional lookup leaves the field null instead of failing when the layout has no such
    // view.
    target.feedName = Utils.findOptionalViewAsType(view, R.id.all_route_feed, "field 'feedName'", TextView.class);
    target.brandContainer = view.findViewById(R.id.all_route_brand);
    target.brand = Utils.findOptionalViewAsType(view, R.id.title, "field 'brand'", TextView.class);
    target.separator = Utils.findRequiredView(view, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.color = null;
    target.imageLeft = null;
    target.shortName = null;
    target.imageRight = null;
    target.routeContainerRelative = null;
    target.longName = null;
    target.favorite = null;
    target.alert = null;
    target.feedName = null;
    target.brandContainer = null;
    target.brand = null;
    target.separator = null;

    this.target = null;
  }
}
