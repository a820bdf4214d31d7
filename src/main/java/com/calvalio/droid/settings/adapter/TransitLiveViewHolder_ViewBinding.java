/*
 * Binds the title and button views of a TransitLiveViewHolder by ID, throwing if either one is
 * missing or of the wrong type. unbind clears both fields.
 */
package com.calvalio.droid.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TransitLiveViewHolder_ViewBinding implements Unbinder {
  private TransitLiveViewHolder target;

  public TransitLiveViewHolder_ViewBinding(TransitLiveViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.setting_button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    TransitLiveViewHolder target = this.target;
    // Unbinding twice throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.button = null;
  }
}
