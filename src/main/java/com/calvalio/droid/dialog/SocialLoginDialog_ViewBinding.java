/*
 * Binds SocialLoginDialog's layout: it assigns the required title, spinner, content and
 * close-button views to the target's fields and attaches debounced click listeners. The close
 * button calls onCloseClick, and each of the three provider buttons calls onLoginClick with the
 * clicked view. The clickable views are kept so unbind can detach their listeners and drop every
 * reference.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SocialLoginDialog_ViewBinding<T extends SocialLoginDialog> implements Unbinder {
  protected T target;

  private View closeButtonView;

  private View connectFacebookView;

  private View connectGoogleView;

  private View connectTwitterView;

  /**
   * Each lookup fails when its id is missing from source; the description string names the field
   * or method for that error.
   */
  public SocialLoginDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.plan_loading, "field 'loading'", ImageView.class);
    target.content = Utils.findRequiredView(source, R.id.social_content, "field 'content'");
    // The close button is looked up once and serves as both the bound field and the click target.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCloseClick'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // The provider buttons have no fields of their own; onLoginClick tells them apart by the id of
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.connect_facebook, "method 'onLoginClick'");
    connectFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_google, "method 'onLoginClick'");
    connectGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_twitter, "method 'onLoginClick'");
    connectTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.loading = null;
    target.content = null;
    target.closeButton = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    connectFacebookView.setOnClickListener(null);
    connectFacebookView = null;
    connectGoogleView.setOnClickListener(null);
    connectGoogleView = null;
    connectTwitterView.setOnClickListener(null);
    connectTwitterView = null;

    this.target = null;
  }
}
