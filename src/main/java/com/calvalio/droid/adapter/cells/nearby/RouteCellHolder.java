/*
 * Cell holder for a nearby route, adding action buttons, route number and branch text, alert
 * images and a tooltip to the base views. The constructor styles these views, points the base
 * controller field at a RouteController built for this holder, and calls its setup last.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.ui.PagerParentListener;
import com.calvalio.droid.ui.drawable.LiveActionDrawable;
import com.calvalio.droid.ui.drawable.TooltipDrawable;
import com.calvalio.droid.util.TypefaceUtils;

public class RouteCellHolder extends NearbyServiceCellHolder<NearbyRoute> {
  @BindView(R.id.route_alert_button)
  public ImageButton routeAlertButton;

  @BindView(R.id.route_map_button)
  public ImageButton routeMapButton;

  @BindView(R.id.route_fav_button)
  public ImageButton routeFavButton;

  @BindView(R.id.route_schedule_button)
  public ImageButton routeScheduleButton;

  @BindView(R.id.route_go_button)
  public ImageButton routeGoButton;

  @BindView(R.id.route_image_left)
  public ImageView imageLeft;

  @BindView(R.id.route_number)
  public TextView shortName;

  @BindView(R.id.route_image_right)
  public ImageView imageRight;

  @BindView(R.id.route_branch)
  public TextView branch;

  @BindView(R.id.severe_alert)
  public ImageView severeAlert;

  @BindView(R.id.tooltip)
  public TextView tooltip;

  /**
   * The field initializer runs after the base constructor returns, so the views are already bound
   * when RouteController receives this holder.
   */
  public RouteController routeController = new RouteController(this);
  
  public RouteCellHolder(View view) {
    super(view);
    // Both controller and routeController now refer to the same object, so base-class code and
    // route-specific code share one controller.
    controller = routeController;

    shortName.setTypeface(TypefaceUtils.getTypeface(view.getContext()));
    branch.setTypeface(TypefaceUtils.getTypeface(view.getContext()));
    TooltipDrawable tooltipDrawable = new TooltipDrawable(super.getContext());
    ViewCompat.setBackground(tooltip, tooltipDrawable);

    LiveActionDrawable liveDrawable = new LiveActionDrawable(super.getContext(), R.drawable.route_action_live);
    routeAlertButton.setImageDrawable(liveDrawable);

    // The transformer is given the row that contains the route number, which is the parent of
    // shortName.
    pager.setPageTransformer(false, new PagerParentListener((View) shortName.getParent()));
    // Called last, after the typefaces, tooltip background and alert drawable are in place.
    routeController.setup();
  }
}
