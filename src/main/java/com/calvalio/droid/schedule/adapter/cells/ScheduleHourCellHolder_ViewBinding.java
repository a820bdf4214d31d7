/*
 * Finds the hour container by id and stores it in the holder's container field. The holder's
 * constructor needs that field set before it inflates cells into it. Unbinding clears the field
 * and throws if called twice.
 */
package com.calvalio.droid.schedule.adapter.cells;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ScheduleHourCellHolder_ViewBinding implements Unbinder {
  private ScheduleHourCellHolder target;

  public ScheduleHourCellHolder_ViewBinding(ScheduleHourCellHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.schedule_hour_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleHourCellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
