/*
 * Finds the ten views of a single schedule row in the row's view and stores them in the cell
 * holder. These are the times, indicator, branch label, stop and headsign texts, wheelchair and
 * cancel icons, alert image and separator. Unbinding nulls them all and drops the holder
 * reference, and a second call throws.
 */
package com.calvalio.droid.schedule.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RoundedTextView;
import com.calvalio.droid.shared.ui.TransitImageView;

public class ScheduleCellHolder_ViewBinding implements Unbinder {
  private ScheduleCellHolder target;

  public ScheduleCellHolder_ViewBinding(ScheduleCellHolder target, View source) {
    this.target = target;

    target.scheduleTime = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'scheduleTime'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.schedule_branch, "field 'branch'", RoundedTextView.class);
    target.stopNames = Utils.findRequiredViewAsType(source, R.id.schedule_stops, "field 'stopNames'", TextView.class);
    // The field stopInformation takes the view with id schedule_headsign, and serviceAlertImage
    // below takes the view with id alertImageViewModel. When editing the layout, match by id
    // rather than by field name.
    target.stopInformation = Utils.findRequiredViewAsType(source, R.id.schedule_headsign, "field 'stopInformation'", TextView.class);
    target.scheduleTimeScheduled = Utils.findRequiredViewAsType(source, R.id.schedule_time_scheduled, "field 'scheduleTimeScheduled'", TextView.class);
    target.wheelChair = Utils.findRequiredViewAsType(source, R.id.schedule_wheelchair, "field 'wheelChair'", ImageView.class);
    target.cancelSchedule = Utils.findRequiredViewAsType(source, R.id.cancel_schedule, "field 'cancelSchedule'", ImageView.class);
    target.serviceAlertImage = Utils.findRequiredViewAsType(source, R.id.alertImageViewModel, "field 'serviceAlertImage'", TransitImageView.class);
    // The separator is stored as a plain View. ScheduleHourCellHolder also finds it by id on the
    // last cell of an hour to hide it.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    ScheduleCellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleTime = null;
    target.indicator = null;
    target.branch = null;
    target.stopNames = null;
    target.stopInformation = null;
    target.scheduleTimeScheduled = null;
    target.wheelChair = null;
    target.cancelSchedule = null;
    target.serviceAlertImage = null;
    target.separator = null;
  }
}
