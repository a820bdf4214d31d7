/*
 * Binds the RecyclerView and loading image on top of the bindings made by the base binding class,
 * and clears both fields after the base unbind runs.
 */
package com.calvalio.droid.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ThreadScreen_ViewBinding<T extends ThreadScreen> extends BaseItinerariesScreen_ViewBinding<T> {
  public ThreadScreen_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so these two fields can still be nulled after the
    // base has run.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.loadingImage = null;
  }
}
