/*
 * Looks up the four views of a stop row by id, checks each against its expected widget type and
 * stores it in the matching ViewHolder field. unbind later nulls those fields and the target, so
 * the holder no longer refers to the row views.
 */
package com.calvalio.droid.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class StopAdapter$ViewHolder_ViewBinding<T extends StopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StopAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(view, R.id.stop_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(view, R.id.stop_time, "field 'time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(view, R.id.stop_image, "field 'image'", ImageView.class);
    target.go = Utils.findRequiredViewAsType(view, R.id.stop_go, "field 'go'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.time = null;
    target.image = null;
    target.go = null;

    this.target = null;
  }
}
