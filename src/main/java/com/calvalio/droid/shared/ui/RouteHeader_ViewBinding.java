/*
 * Extends the ServiceHeader binding with the tab strip of RouteHeader. The parent binds its views
 * first, and unbind clears tabStrip before letting the parent clear the rest.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.span.PagerSlidingTabStrip;

public class RouteHeader_ViewBinding extends ServiceHeader_ViewBinding {
  private RouteHeader target;

  public RouteHeader_ViewBinding(RouteHeader target, View view) {
    super(target, view);

    this.target = target;

    target.tabStrip = Utils.findRequiredViewAsType(view, R.id.tabStrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    RouteHeader target = this.target;
    // A repeated unbind throws here, before the parent is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStrip = null;

    super.unbind();
  }
}
