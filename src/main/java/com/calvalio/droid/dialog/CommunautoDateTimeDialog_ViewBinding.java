/*
 * Binds the start picker, the end picker and the until label to the reservation dialog's fields.
 * All three are required.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.HorizontalDatePicker;

public class CommunautoDateTimeDialog_ViewBinding<T extends CommunautoDateTimeDialog> implements Unbinder {
  protected T target;

  public CommunautoDateTimeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", HorizontalDatePicker.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", HorizontalDatePicker.class);
    target.until = Utils.findRequiredViewAsType(source, R.id.until, "field 'until'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startTime = null;
    target.endTime = null;
    target.until = null;

    // Dropping the target lets the dialog be released after its view fields are cleared.
    this.target = null;
  }
}
