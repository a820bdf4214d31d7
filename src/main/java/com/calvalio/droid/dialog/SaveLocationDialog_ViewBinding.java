/*
 * Binds the location_name EditText into a SaveLocationDialog's name field and clears it on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SaveLocationDialog_ViewBinding<T extends SaveLocationDialog> implements Unbinder {
  protected T target;

  public SaveLocationDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception when the view is missing or is not an EditText.
    target.name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'name'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}
