/*
 * Binds the alarm header's title and divider for HeaderAlarmViewHolder, failing with the field
 * name if an id is missing. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class HeaderAlarmViewHolder_ViewBinding implements Unbinder {
  private HeaderAlarmViewHolder target;

  public HeaderAlarmViewHolder_ViewBinding(HeaderAlarmViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The divider is a plain View, since only its background colour is set.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    HeaderAlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.divider = null;
  }
}
