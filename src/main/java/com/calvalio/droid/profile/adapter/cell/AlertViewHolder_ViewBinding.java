/*
 * Binds the alert cell's title, subtitle, action icon, icon and container from the item view. A
 * missing id makes the lookup fail with a message naming the field. unbind nulls the target before
 * clearing the five fields, so calling it a second time throws IllegalStateException.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class AlertViewHolder_ViewBinding implements Unbinder {
  private AlertViewHolder target;

  public AlertViewHolder_ViewBinding(AlertViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The container is found without a type check, so any view type with this id is accepted.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    AlertViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.action = null;
    target.icon = null;
    target.container = null;
  }
}
