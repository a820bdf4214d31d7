/*
 * Looks up the indicator's icon and highlight views by id for SettingsSliderIndicator's
 * ButterKnife.bind call, and nulls them on unbind. A second unbind throws because the target is
 * cleared first.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SettingsSliderIndicator_ViewBinding implements Unbinder {
  private SettingsSliderIndicator target;

  public SettingsSliderIndicator_ViewBinding(SettingsSliderIndicator target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.image_indicator, "field 'indicator'", ImageView.class);
    // The highlight is bound as a plain View, since only its background colour is ever changed.
    target.activeIndicator = Utils.findRequiredView(source, R.id.active_indicator, "field 'activeIndicator'");
  }

  @Override
  public void unbind() {
    SettingsSliderIndicator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.activeIndicator = null;
  }
}
