/*
 * Binds the screen's three view fields by id from the inflated layout, each looked up with its
 * expected type. unbind sets the fields back to null and throws if the bindings are already
 * cleared.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.HorizontalScrollView;

public class SimilarTripScreen_ViewBinding<T extends SimilarTripScreen> implements Unbinder {
  protected T target;

  public SimilarTripScreen_ViewBinding(T target, View source) {
    this.target = target;

    target.timebarsContainer = Utils.findRequiredViewAsType(source, R.id.timebar_container, "field 'timebarsContainer'", HorizontalScrollView.class);
    target.timebarBackground = Utils.findRequiredViewAsType(source, R.id.timebar_background, "field 'timebarBackground'", ScrollView.class);
    target.timebars = Utils.findRequiredViewAsType(source, R.id.timebars, "field 'timebars'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timebarsContainer = null;
    target.timebarBackground = null;
    target.timebars = null;

    // Dropping the screen reference marks the binding as cleared for the check above.
    this.target = null;
  }
}
