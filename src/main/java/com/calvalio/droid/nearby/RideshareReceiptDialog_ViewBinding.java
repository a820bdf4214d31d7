/*
 * Connects a RideshareReceiptDialog to the logo, title and message views found under a given root
 * view, and later detaches them. The constructor fills the dialog's fields by id. Unbind sets the
 * same fields to null and may be called only once, because a second call throws.
 */
package com.calvalio.droid.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RideshareReceiptDialog_ViewBinding implements Unbinder {
  private RideshareReceiptDialog target;

  public RideshareReceiptDialog_ViewBinding(RideshareReceiptDialog target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    RideshareReceiptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.message = null;
  }
}
