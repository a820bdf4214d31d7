/*
 * Binds OptionScreen's poweredBy view and wires power_by_button's click to openPlayStorePage
 * through a debouncing listener, which drops repeated clicks that arrive too quickly. unbind()
 * clears the field and the listener; a second unbind() fails because target is then null.
 */
package com.calvalio.droid.screen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class OptionScreen_ViewBinding<T extends OptionScreen> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener from the button.
   */
  private View powerByButton;

  public OptionScreen_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.poweredBy = Utils.findRequiredView(source, R.id.about_powered_by, "field 'poweredBy'");
    view = Utils.findRequiredView(source, R.id.power_by_button, "method 'openPlayStorePage'");
    powerByButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayStorePage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.poweredBy = null;

    powerByButton.setOnClickListener(null);
    powerByButton = null;

    this.target = null;
  }
}
