/*
 * Looks up the group header's name, subname and expand indicator by id, with type checks, and
 * stores them in the holder fields. unbind clears these fields and then the target.
 */
package com.calvalio.droid.adapter.cells.allroutes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class AllRoutesGroupCellHolder_ViewBinding<T extends AllRoutesGroupCellHolder> implements Unbinder {
  protected T target;

  public AllRoutesGroupCellHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'name'", TextView.class);
    target.subname = Utils.findRequiredViewAsType(view, R.id.group_subname, "field 'subname'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(view, R.id.group_more, "field 'indicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.subname = null;
    target.indicator = null;

    this.target = null;
  }
}
