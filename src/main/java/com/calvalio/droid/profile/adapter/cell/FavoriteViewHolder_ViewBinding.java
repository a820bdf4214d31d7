/*
 * Binds the favourite cell's image, title and container from the item view, failing with a message
 * naming the field when an id is missing. unbind clears the target before nulling the three
 * fields, so a second call throws IllegalStateException.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
  private FavoriteViewHolder target;

  public FavoriteViewHolder_ViewBinding(FavoriteViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The container is taken as a plain View with no type check.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.container = null;
  }
}
