/*
 * Binds the thread screen's list and loading image to their views in the layout and clears them
 * again in unbind, which can run only once.
 */
package com.calvalio.droid.live;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ThreadScreen_ViewBinding extends BaseFirebaseScreen_ViewBinding {
  private ThreadScreen target;

  public ThreadScreen_ViewBinding(ThreadScreen target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThreadScreen target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingImage = null;

    super.unbind();
  }
}
