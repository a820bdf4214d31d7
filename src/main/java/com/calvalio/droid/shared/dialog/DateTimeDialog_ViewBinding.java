/*
 * Binds the spinner and both buttons of a DateTimeDialog, routes spinner selections to
 * onTypeSelected and clicks on either button to onDateTimeClick, and keeps the three views so
 * unbind can detach those listeners.
 */
package com.calvalio.droid.shared.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class DateTimeDialog_ViewBinding implements Unbinder {
  private DateTimeDialog target;

  private View typeView;
  private View dateView;
  private View timeView;

  public DateTimeDialog_ViewBinding(DateTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.picker_type, "field 'typePicker' and method 'onTypeSelected'");
    target.typePicker = Utils.castView(view, R.id.picker_type, "field 'typePicker'", Spinner.class);
    typeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the adapter view, the row view and the id are dropped.
        target.onTypeSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.picker_date, "field 'datePicker' and method 'onDateTimeClick'");
    target.datePicker = Utils.castView(view, R.id.picker_date, "field 'datePicker'", Button.class);
    dateView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a double
    // tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, which tells them apart by comparing the view against
        // datePicker and timePicker.
        target.onDateTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picker_time, "field 'timePicker' and method 'onDateTimeClick'");
    target.timePicker = Utils.castView(view, R.id.picker_time, "field 'timePicker'", Button.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateTimeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateTimeDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are cleared, each listener is detached from its view before that view
    // reference is dropped, so the views stop calling into the dialog.
    target.typePicker = null;
    target.datePicker = null;
    target.timePicker = null;

    ((AdapterView<?>) typeView).setOnItemSelectedListener(null);
    typeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
