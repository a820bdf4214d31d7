/*
 * Finds the slider's indicator container and view pager in a source view and assigns them to the
 * Slider; unbind sets both back to null.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class Slider_ViewBinding implements Unbinder {
  private Slider target;

  public Slider_ViewBinding(Slider target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'container'", LinearLayout.class);
    // The view_pager view must be a WrappingViewPager, or the lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrappingViewPager.class);
  }

  @Override
  public void unbind() {
    Slider target = this.target;
    // A second call throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.viewPager = null;
  }
}
