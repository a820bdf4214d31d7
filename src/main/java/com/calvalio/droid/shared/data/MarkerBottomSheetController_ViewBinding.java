/*
 * Wires MarkerBottomSheetController's annotated view fields to views found under a sheet root. The
 * constructor looks up all eight ids and assigns them, and unbind sets them back to null. The
 * controller's ButterKnife.bind calls with itself and the sheet view are how these fields get
 * filled.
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

public class MarkerBottomSheetController_ViewBinding implements Unbinder {
  private MarkerBottomSheetController target;

  public MarkerBottomSheetController_ViewBinding(MarkerBottomSheetController target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the sheet layout or names a view of a different
    // type, so the layout must contain all eight views. The last argument names the field in that
    // error.
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actionContainer'", LinearLayout.class);
    target.serviceLogo = Utils.findRequiredViewAsType(source, R.id.service_logo, "field 'serviceLogo'", ImageView.class);
    target.serviceStopName = Utils.findRequiredViewAsType(source, R.id.service_stop_name, "field 'serviceStopName'", TextView.class);
    target.serviceStopDetails = Utils.findRequiredViewAsType(source, R.id.service_stop_details, "field 'serviceStopDetails'", TextView.class);
    target.serviceStopDistance = Utils.findRequiredViewAsType(source, R.id.service_stop_walk_time, "field 'serviceStopDistance'", AppCompatTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.actions_container, "field 'container'", LinearLayout.class);
    target.logoName = Utils.findRequiredViewAsType(source, R.id.service_logo_text, "field 'logoName'", TextView.class);
    target.gradientBackground = Utils.findRequiredViewAsType(source, R.id.gradient_background, "field 'gradientBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarkerBottomSheetController target = this.target;
    // Guards against a double unbind: target is set to null right after this check, so a repeat
    // call lands here.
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
  }
}
