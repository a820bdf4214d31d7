/*
 * Finds the loading image by id and stores it in the progress holder's field. That field must be
 * set before the holder's constructor gives it the indicator drawable. Unbinding nulls the field
 * and throws on a second call.
 */
package com.calvalio.droid.schedule.adapter.cells;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ScheduleProgressCellHolder_ViewBinding implements Unbinder {
  private ScheduleProgressCellHolder target;

  public ScheduleProgressCellHolder_ViewBinding(ScheduleProgressCellHolder target, View source) {
    this.target = target;

    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScheduleProgressCellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingImage = null;
  }
}
