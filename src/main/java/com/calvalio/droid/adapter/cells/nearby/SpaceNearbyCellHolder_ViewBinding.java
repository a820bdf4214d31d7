/*
 * Binds the seven views that SpaceNearbyCellHolder declares with @BindView and clears them on
 * unbind. This class implements Unbinder directly rather than extending another binding class, so
 * only these seven fields are set or nulled here. Every lookup is required, so a missing id throws
 * during construction.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SpaceNearbyCellHolder_ViewBinding<T extends SpaceNearbyCellHolder> implements Unbinder {
  protected T target;

  public SpaceNearbyCellHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.centerPinLinear = Utils.findRequiredViewAsType(source, R.id.center_pin_linear, "field 'centerPinLinear'", LinearLayout.class);
    target.centerPin = Utils.findRequiredViewAsType(source, R.id.center_pin, "field 'centerPin'", ImageView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.current_location_button, "field 'floatingActionButton'", FloatingActionButton.class);
    target.calloutContainerLinear = Utils.findRequiredViewAsType(source, R.id.callout_container_linear, "field 'calloutContainerLinear'", LinearLayout.class);
    target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.favorite_button, "field 'favoriteButton'", Button.class);
    target.itineraryButton = Utils.findRequiredViewAsType(source, R.id.itinerary_button, "field 'itineraryButton'", Button.class);
    // shadowLineView is fetched as a plain View, so no type cast applies to it.
    target.shadowLineView = Utils.findRequiredView(source, R.id.shadow_line_view, "field 'shadowLineView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at the end, so a second call throws here and leaves the fields
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.centerPinLinear = null;
    target.centerPin = null;
    target.floatingActionButton = null;
    target.calloutContainerLinear = null;
    target.favoriteButton = null;
    target.itineraryButton = null;
    target.shadowLineView = null;

    this.target = null;
  }
}
