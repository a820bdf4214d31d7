/*
 * Looks up the action sheet's views under a root view, stores them in the controller's fields, and
 * clears them again on unbind. The constructor must run before the controller touches any of those
 * fields. Unbind works only once: it drops its own reference first, so a repeated call finds null
 * and throws.
 */
package com.calvalio.droid.shared.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import androidx.appcompat.widget.AppCompatTextView;
import com.calvalio.droid.shared.ui.UnlockCodeView;

public class PlacemarkActionSheetController_ViewBinding implements Unbinder {
  private PlacemarkActionSheetController target;

  public PlacemarkActionSheetController_ViewBinding(PlacemarkActionSheetController target,
      View source) {
    this.target = target;

    // Field names do not always match their ids: actionContainer comes from R.id.actions while
    // container comes from R.id.actions_container, and serviceStopDistance is bound to the
    // walk-time view.
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actionContainer'", LinearLayout.class);
    // Each lookup fails at once if the id is missing from the inflated layout or holds a view of
    // another type, and the quoted field name appears in that error.
    target.serviceLogo = Utils.findRequiredViewAsType(source, R.id.service_logo, "field 'serviceLogo'", ImageView.class);
    target.serviceStopName = Utils.findRequiredViewAsType(source, R.id.service_stop_name, "field 'serviceStopName'", TextView.class);
    target.serviceStopDetails = Utils.findRequiredViewAsType(source, R.id.service_stop_details, "field 'serviceStopDetails'", TextView.class);
    target.serviceStopDistance = Utils.findRequiredViewAsType(source, R.id.service_stop_walk_time, "field 'serviceStopDistance'", AppCompatTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.actions_container, "field 'container'", LinearLayout.class);
    target.logoName = Utils.findRequiredViewAsType(source, R.id.service_logo_text, "field 'logoName'", TextView.class);
    target.gradientBackground = Utils.findRequiredViewAsType(source, R.id.gradient_background, "field 'gradientBackground'", ImageView.class);
    target.unlockCodeView = Utils.findRequiredViewAsType(source, R.id.unlockCodeView, "field 'unlockCodeView'", UnlockCodeView.class);
    // These two are bound as plain View with no type check, so any view type with these ids is
    // accepted.
    target.bottomSheetDynamicContentContainer = Utils.findRequiredView(source, R.id.service_marker_bottom_sheet_content, "field 'bottomSheetDynamicContentContainer'");
    target.root = Utils.findRequiredView(source, R.id.bottomSheetLayout, "field 'root'");
  }

  @Override
  public void unbind() {
    PlacemarkActionSheetController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionContainer = null;
    target.serviceLogo = null;
    target.serviceStopName = null;
    target.serviceStopDetails = null;
    target.serviceStopDistance = null;
    target.container = null;
    target.logoName = null;
    target.gradientBackground = null;
    target.unlockCodeView = null;
    target.bottomSheetDynamicContentContainer = null;
    target.root = null;
  }
}
