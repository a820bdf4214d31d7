/*
 * Looks up the thirteen views of the route details header inside the given item view and stores
 * them in the holder's fields. Unbinding nulls the same fields and drops the holder reference, so
 * the holder no longer refers to the views. It implements Unbinder directly with no base binding,
 * so the fields listed here make up the whole binding.
 */
package com.calvalio.droid.routedetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.PagerImageView;
import com.calvalio.droid.shared.ui.StopPathImage;
import com.calvalio.droid.shared.ui.WrappingViewPager;

public class RouteDetailsHeaderHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private RouteDetailsHeaderHolder target;

  public RouteDetailsHeaderHolder_ViewBinding(RouteDetailsHeaderHolder target, View source) {
    this.target = target;

    target.routeName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'routeName'", TextView.class);
    target.routeImageLeft = Utils.findRequiredViewAsType(source, R.id.routeImageLeft, "field 'routeImageLeft'", ImageView.class);
    target.routeImageRight = Utils.findRequiredViewAsType(source, R.id.routeImageRight, "field 'routeImageRight'", ImageView.class);
    // Field names and ids differ here: pagerImageView comes from the pagination id, and image
    // further down comes from the stopPathImage id. When the layout changes, search by id.
    target.pagerImageView = Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagerImageView'", PagerImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrappingViewPager.class);
    // scheduleRow and directionContainer are kept as plain Views, so a view of any type with these
    // ids is accepted.
    target.scheduleRow = Utils.findRequiredView(source, R.id.schedule_button, "field 'scheduleRow'");
    target.clockImage = Utils.findRequiredViewAsType(source, R.id.clock_image, "field 'clockImage'", ImageView.class);
    target.scheduleText = Utils.findRequiredViewAsType(source, R.id.schedule_text, "field 'scheduleText'", TextView.class);
    target.directionContainer = Utils.findRequiredView(source, R.id.direction_container, "field 'directionContainer'");
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actionContainer'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.stopPathImage, "field 'image'", StopPathImage.class);
    target.gradientBackground = Utils.findRequiredViewAsType(source, R.id.gradientBackground, "field 'gradientBackground'", ImageView.class);
    target.routeDetailsOverlay = Utils.findRequiredView(source, R.id.routeDetailsOverlay, "field 'routeDetailsOverlay'");
  }

  @Override
  public void unbind() {
    RouteDetailsHeaderHolder target = this.target;
    // A second call throws, because the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeName = null;
    target.routeImageLeft = null;
    target.routeImageRight = null;
    target.pagerImageView = null;
    target.viewPager = null;
    target.scheduleRow = null;
    target.clockImage = null;
    target.scheduleText = null;
    target.directionContainer = null;
    target.actionContainer = null;
    target.image = null;
    target.gradientBackground = null;
    target.routeDetailsOverlay = null;
  }
}
