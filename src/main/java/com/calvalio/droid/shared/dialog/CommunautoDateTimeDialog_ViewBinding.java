/*
 * Binds the two date pickers and the until label of the reservation dialog, and clears those
 * fields on unbind.
 */
package com.calvalio.droid.shared.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.HorizontalDatePicker;

public class CommunautoDateTimeDialog_ViewBinding implements Unbinder {
  private CommunautoDateTimeDialog target;

  public CommunautoDateTimeDialog_ViewBinding(CommunautoDateTimeDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks any of these ids, or holds another view type
    // under one, fails here.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", HorizontalDatePicker.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", HorizontalDatePicker.class);
    target.until = Utils.findRequiredViewAsType(source, R.id.until, "field 'until'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunautoDateTimeDialog target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.until = null;
  }
}
