/*
 * Binds the screen's two view fields from the inflated layout by id and clears them again on
 * unbind. findRequiredViewAsType throws if a view is absent or has the wrong type.
 */
package com.calvalio.droid.trip_planner;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.HorizontalScrollView;

public class SimilarTripScreen_ViewBinding implements Unbinder {
  private SimilarTripScreen target;

  public SimilarTripScreen_ViewBinding(SimilarTripScreen target, View source) {
    this.target = target;

    target.timebarsContainer = Utils.findRequiredViewAsType(source, R.id.timebar_container, "field 'timebarsContainer'", HorizontalScrollView.class);
    target.timebars = Utils.findRequiredViewAsType(source, R.id.timebars, "field 'timebars'", ListView.class);
  }

  @Override
  public void unbind() {
    SimilarTripScreen target = this.target;
    // target is nulled below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released once the screen's view is gone.
    target.timebarsContainer = null;
    target.timebars = null;
  }
}
