/*
 * Assigns the RecyclerView with id recycler_view from the source view to the SettingsScreen's
 * recyclerView field, and nulls that field on unbind.
 */
package com.calvalio.droid.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SettingsScreen_ViewBinding implements Unbinder {
  private SettingsScreen target;

  public SettingsScreen_ViewBinding(SettingsScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has that id or it is not a RecyclerView, so binding
    // fails early.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.recyclerView = null;
  }
}
