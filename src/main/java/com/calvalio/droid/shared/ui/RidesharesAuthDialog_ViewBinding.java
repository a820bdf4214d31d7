/*
 * Binds the six view fields of RidesharesAuthDialog to views looked up by id in the inflated
 * layout, and clears them again on unbind. ButterKnife.bind finds this class by the target's class
 * name plus _ViewBinding.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RidesharesAuthDialog_ViewBinding implements Unbinder {
  private RidesharesAuthDialog target;

  public RidesharesAuthDialog_ViewBinding(RidesharesAuthDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.promo = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promo'", TextView.class);
    target.signupButton = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'signupButton'", TextView.class);
    target.signinButton = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signinButton'", TextView.class);
  }

  @Override
  public void unbind() {
    RidesharesAuthDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.message = null;
    target.promo = null;
    target.signupButton = null;
    target.signinButton = null;
  }
}
