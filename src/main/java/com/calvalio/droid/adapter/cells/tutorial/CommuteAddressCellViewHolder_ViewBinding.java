/*
 * Binds and clears the address and area labels of CommuteAddressCellViewHolder by id, each
 * required to be a TextView.
 */
package com.calvalio.droid.adapter.cells.tutorial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class CommuteAddressCellViewHolder_ViewBinding<T extends CommuteAddressCellViewHolder> implements Unbinder {
  protected T target;

  public CommuteAddressCellViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'addressLabel'", TextView.class);
    target.areaLabel = Utils.findRequiredViewAsType(source, R.id.area_label, "field 'areaLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run once per binding; after that target is null and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressLabel = null;
    target.areaLabel = null;

    this.target = null;
  }
}
