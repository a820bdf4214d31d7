/*
 * Binds the login dialog's views for ButterKnife. The constructor finds the five views in the
 * inflated layout, fails if a required view is missing or has the wrong type, and routes clicks on
 * the forgot-password link through BindingClickListener. unbind clears every field and the click
 * listener.
 */
package com.calvalio.droid.shared.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bindings.BindingClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SharingServiceLoginDialog_ViewBinding implements Unbinder {
  public SharingServiceLoginDialog target;

  public View forgotPasswordView;

  public SharingServiceLoginDialog_ViewBinding(final SharingServiceLoginDialog target,
      View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'logo'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'message'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'user'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "field 'lostPassword' and method 'onLostPasswordClick'");
    target.lostPassword = Utils.castView(view, R.id.login_forgot_password, "field 'lostPassword'", TextView.class);
    // Kept so unbind can detach the click listener.
    forgotPasswordView = view;
    view.setOnClickListener(new BindingClickListener(this, target, 2));
  }

  @Override
  public final void unbind() {
    SharingServiceLoginDialog target = this.target;
    // Only the first unbind succeeds, because it nulls target; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.message = null;
    target.user = null;
    target.pass = null;
    target.lostPassword = null;

    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
