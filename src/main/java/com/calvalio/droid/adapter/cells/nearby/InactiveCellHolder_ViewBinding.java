/*
 * Binds the two views of an InactiveCellHolder by id, and unbind clears them again. Both lookups
 * are required, so a layout missing either id fails during construction.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class InactiveCellHolder_ViewBinding<T extends InactiveCellHolder> implements Unbinder {
  protected T target;

  public InactiveCellHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.inactiveButton = Utils.findRequiredViewAsType(source, R.id.show_inactive_button, "field 'inactiveButton'", Button.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inactiveButton = null;
    target.loadingContainer = null;

    this.target = null;
  }
}
