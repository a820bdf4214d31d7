/*
 * Connects a TransitBanner to its content, image, title, message and dismiss views by id, and
 * sends clicks on the dismiss view to onDismissClick. unbind nulls those fields, detaches the
 * click listener, and throws if called twice.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TransitBanner_ViewBinding implements Unbinder {
  private TransitBanner target;

  private View dismissView;

  public TransitBanner_ViewBinding(final TransitBanner target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.banner_content, "field 'content'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.banner_message, "field 'message'", TextView.class);
    // Looked up once as a plain View, so it can be cast into the dismiss field and also kept in
    // dismissView for removing the listener later.
    view = Utils.findRequiredView(source, R.id.banner_dismiss, "field 'dismiss' and method 'onDismissClick'");
    target.dismiss = Utils.castView(view, R.id.banner_dismiss, "field 'dismiss'", ImageView.class);
    dismissView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a quick double tap runs onDismissClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransitBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.image = null;
    target.title = null;
    target.message = null;
    target.dismiss = null;

    // Removing the listener drops the view's reference to the banner.
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
