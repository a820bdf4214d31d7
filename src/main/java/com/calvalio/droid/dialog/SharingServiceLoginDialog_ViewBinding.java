/*
 * Binds the five views of a SharingServiceLoginDialog and routes clicks on the forgot-password
 * view to onLostPasswordClick through a debouncing listener. The raw view is kept in
 * lostPasswordView so unbind can detach that listener after clearing the fields. A second unbind
 * throws IllegalStateException.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SharingServiceLoginDialog_ViewBinding<T extends SharingServiceLoginDialog> implements Unbinder {
  protected T target;

  private View lostPasswordView;

  public SharingServiceLoginDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'logo'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'message'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'user'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'pass'", EditText.class);
    View view;
    // The same view serves as both field and click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "field 'lostPassword' and method 'onLostPasswordClick'");
    target.lostPassword = Utils.castView(view, R.id.login_forgot_password, "field 'lostPassword'", TextView.class);
    lostPasswordView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // triggers a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLostPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logo = null;
    target.message = null;
    target.user = null;
    target.pass = null;
    target.lostPassword = null;

    // Removing the listener stops a late click from calling onLostPasswordClick on an unbound
    // dialog.
    lostPasswordView.setOnClickListener(null);
    lostPasswordView = null;

    this.target = null;
  }
}
