/*
 * Fills NotificationScreen's loadingImage and recyclerView from the inflated view by id, requiring
 * both views to exist with the expected types, and clears them in unbind(). The target field
 * doubles as the marker that the bindings are still live.
 */
package com.calvalio.droid.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class NotificationScreen_ViewBinding<T extends NotificationScreen> implements Unbinder {
  protected T target;

  public NotificationScreen_ViewBinding(T target, View source) {
    this.target = target;

    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notification_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingImage = null;
    target.recyclerView = null;

    this.target = null;
  }
}
