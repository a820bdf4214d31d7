/*
 * Resolves the eight views of the alarm cell by id for AlarmViewHolder's call to ButterKnife.bind.
 * Each lookup fails with the field name in its message if the id is missing from the layout.
 * unbind clears the stored holder first, so a repeated call throws IllegalStateException, and then
 * nulls every bound field.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RoundedTextView;

public class AlarmViewHolder_ViewBinding implements Unbinder {
  private AlarmViewHolder target;

  public AlarmViewHolder_ViewBinding(AlarmViewHolder target, View source) {
    this.target = target;

    target.alarmTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'alarmTitle'", TextView.class);
    target.alarmSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'alarmSubtitle'", TextView.class);
    // The view with id cancel becomes the holder's action icon, whose click listener is set in
    // bind.
    target.action = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'action'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.directionImg = Utils.findRequiredViewAsType(source, R.id.routeDirectionImg, "field 'directionImg'", ImageView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", RoundedTextView.class);
    target.scheduledTime = Utils.findRequiredViewAsType(source, R.id.scheduled_time, "field 'scheduledTime'", TextView.class);
    // The container is left as a plain View, because the holder only tints its background.
    target.viewContainer = Utils.findRequiredView(source, R.id.ripple_container, "field 'viewContainer'");
  }

  @Override
  public void unbind() {
    AlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmTitle = null;
    target.alarmSubtitle = null;
    target.action = null;
    target.icon = null;
    target.directionImg = null;
    target.branch = null;
    target.scheduledTime = null;
    target.viewContainer = null;
  }
}
