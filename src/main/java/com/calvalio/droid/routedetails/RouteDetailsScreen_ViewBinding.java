/*
 * Binds the route details screen's current-location button, stop list, drag-to-dismiss layout and
 * compass to the screen's fields after the base map screen binding has run. Unbinding clears them
 * again, then hands off to the base class.
 */
package com.calvalio.droid.routedetails;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseMapScreen_ViewBinding;
import com.calvalio.droid.shared.ui.TouchThroughRecyclerView;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

public class RouteDetailsScreen_ViewBinding extends BaseMapScreen_ViewBinding {
  private RouteDetailsScreen screen;

  public RouteDetailsScreen_ViewBinding(RouteDetailsScreen screen, View view) {
    super(screen, view);
    this.screen = screen;
    screen.currentLocationButton = Utils.findRequiredViewAsType(view, R.id.current_location_button, "field 'currentLocationButton'", FloatingActionButton.class);
    screen.stopList = Utils.findRequiredViewAsType(view, R.id.stop_list, "field 'stopList'", TouchThroughRecyclerView.class);
    screen.dragToDismissLayout = Utils.findRequiredViewAsType(view, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
    // The compass is taken as a plain View, so no type check is made on it, unlike the three views
    // above.
    screen.compass = Utils.findRequiredView(view, R.id.compass, "field 'compass'");
  }

  @Override
  public void unbind() {
    RouteDetailsScreen screen = this.screen;
    // Unbind is one-shot: the first call nulls this.screen, so a second call throws instead of
    // silently clearing again.
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;
    screen.currentLocationButton = null;
    screen.stopList = null;
    screen.dragToDismissLayout = null;
    screen.compass = null;
    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
