/*
 * Finds sixteen views of a TransitRouteCell in a source view by id and assigns them to its fields;
 * unbind nulls them all. The constructor throws if an id is missing or a view has the wrong type,
 * so the cell's layout must contain every one of them.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TransitRouteCell_ViewBinding implements Unbinder {
  private TransitRouteCell target;

  public TransitRouteCell_ViewBinding(TransitRouteCell target, View source) {
    this.target = target;

    target.favStar = Utils.findRequiredViewAsType(source, R.id.fav, "field 'favStar'", ImageView.class);
    target.alerts = Utils.findRequiredViewAsType(source, R.id.alerts, "field 'alerts'", ImageView.class);
    target.alarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'alarm'", ImageView.class);
    target.crowdSourcedStats = Utils.findRequiredViewAsType(source, R.id.crowdsource_stats, "field 'crowdSourcedStats'", LinearLayout.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rankText'", TextView.class);
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", ImageView.class);
    target.shortName = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'shortName'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.trophy = Utils.findRequiredViewAsType(source, R.id.trophy, "field 'trophy'", ImageView.class);
    // The subscription view must be an AppCompatTextView, not just any TextView.
    target.subscription = Utils.findRequiredViewAsType(source, R.id.subscription_button, "field 'subscription'", AppCompatTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.line_container, "field 'container'", ConstraintLayout.class);
    target.routeContent = Utils.findRequiredViewAsType(source, R.id.route_content, "field 'routeContent'", FrameLayout.class);
    // logoSection and titleSection are looked up without a type check and are kept as plain Views.
    target.logoSection = Utils.findRequiredView(source, R.id.transport_logo, "field 'logoSection'");
    target.titleSection = Utils.findRequiredView(source, R.id.title_section, "field 'titleSection'");
    // The signed-out title and hint fields use the title and hint_text ids.
    target.signedOutTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'signedOutTitleView'", TextView.class);
    target.signedOutHintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'signedOutHintText'", TextView.class);
  }

  @Override
  public void unbind() {
    TransitRouteCell target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added there needs a matching
    // line here.
    target.favStar = null;
    target.alerts = null;
    target.alarm = null;
    target.crowdSourcedStats = null;
    target.rankText = null;
    target.imageLeft = null;
    target.shortName = null;
    target.imageRight = null;
    target.trophy = null;
    target.subscription = null;
    target.container = null;
    target.routeContent = null;
    target.logoSection = null;
    target.titleSection = null;
    target.signedOutTitleView = null;
    target.signedOutHintText = null;
  }
}
